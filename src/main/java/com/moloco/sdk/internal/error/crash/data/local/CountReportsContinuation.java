/*
 * Resumable state for ErrorListener.countReports. A resume stores the incoming value, sets the
 * sign bit of label and re-enters countReports with 0L and this continuation, returning its result
 * unchanged.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import errors.ErrorListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountReportsContinuation extends ContinuationImpl {
    public int label;
    public ErrorListener listener;
    public Object result;
    public final ErrorListener owner;

    public CountReportsContinuation(ErrorListener owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.countReports(0L, this);
    }
}
