/*
 * Resumable state for ErrorListener.deleteReports. A resume stores the incoming value, sets the
 * sign bit of label and calls deleteReports again with this continuation, passing its return value
 * through unchanged.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import errors.ErrorListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteReportsContinuation extends ContinuationImpl {
    public int label;
    public ErrorListener listener;
    public Object result;
    public final ErrorListener owner;

    public DeleteReportsContinuation(ErrorListener owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteReports(this);
    }
}
