/*
 * Resumable state for CrashReportManager.start, with slots for a process name, a manager and a
 * ConfigSnapshot. A resume stores the value, sets the sign bit of label and re-enters start with
 * null for its first argument.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.configs.ConfigSnapshot;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CrashConfigContinuation extends ContinuationImpl {
    public String processName;
    public Object result;
    public int label;
    public CrashReportManager manager;
    public ConfigSnapshot configs;
    public final CrashReportManager owner;

    public CrashConfigContinuation(CrashReportManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.start(null, this);
    }
}
