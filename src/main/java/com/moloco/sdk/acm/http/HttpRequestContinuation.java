/*
 * Resume point for HttpService.request, with spare slots for an HttpService and a ResponseData. A
 * resume stores the incoming value, sets the sign bit of label and re-enters request with 0L and
 * nulls for its other arguments.
 */
package com.moloco.sdk.acm.http;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.ResponseData;

public final class HttpRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HttpService client;
    public ResponseData response;
    public final HttpService owner;

    public HttpRequestContinuation(HttpService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable a = this.owner.request(0L, null, null, this);
        // COROUTINE_SUSPENDED is returned as it is. Any other Serializable from request is the
        // response body, and goes back to the caller unchanged.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return a;
    }
}
