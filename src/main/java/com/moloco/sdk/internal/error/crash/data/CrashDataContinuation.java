/*
 * Resumable state for CrashReportRepository.cleanUp. A resume records the value, sets the sign bit
 * of label and re-enters cleanUp with 0L for its argument and this continuation.
 */
package com.moloco.sdk.internal.error.crash.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CrashDataContinuation extends ContinuationImpl {
    public int label;
    public CrashReportRepository repository;
    public Object result;
    public final CrashReportRepository owner;

    public CrashDataContinuation(CrashReportRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cleanUp(0L, this);
    }
}
