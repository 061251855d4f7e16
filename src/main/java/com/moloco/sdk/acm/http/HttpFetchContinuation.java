/*
 * Resume point for HttpService.fetch. Each resume stores the incoming value, sets the sign bit of
 * label and calls fetch again with this continuation and null for its other two arguments.
 */
package com.moloco.sdk.acm.http;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HttpService owner;

    public HttpFetchContinuation(HttpService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object b = this.owner.fetch(null, null, this);
        // The suspension marker must pass through unwrapped so the caller sees a suspension. Any
        // other value is a finished result: request throws its failures, so none comes back boxed.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return b;
    }
}
