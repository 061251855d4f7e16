/*
 * Resumable state for CrashReportManager.flush. A resume records the incoming value, sets the sign
 * bit of label and calls flush again with this continuation, returning flush's result unchanged.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CrashFlushContinuation extends ContinuationImpl {
    public int label;
    public CrashReportManager manager;
    public Object result;
    public final CrashReportManager owner;

    public CrashFlushContinuation(CrashReportManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flush(this);
    }
}
