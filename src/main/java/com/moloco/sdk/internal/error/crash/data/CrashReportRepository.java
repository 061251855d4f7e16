/*
 * Keeps crash_reports within its limits: cleanUp drops the reports that have outlived the TTL or
 * used up their delivery attempts, and resumes through CrashDataContinuation.
 */
package com.moloco.sdk.internal.error.crash.data;

import com.moloco.sdk.internal.error.crash.CrashReportingTunables;
import com.moloco.sdk.internal.error.crash.data.local.CrashLogStore;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CrashReportRepository {
    public final CrashLogStore store;
    public final CrashReportingTunables tunables;

    public CrashReportRepository(CrashLogStore store, CrashReportingTunables tunables) {
        this.store = store;
        this.tunables = tunables;
    }

    /**
     * Returns the number of reports deleted.
     */
    public final Object cleanUp(long nowMs, Continuation continuation) {
        // Holds the step label and the repository, so the call can pick up where it left off after
        // trim suspends.
        CrashDataContinuation state;
        // A continuation of this type with the sign bit set in its label is a resumption of this
        // call. Clearing the bit leaves the step to run; any other continuation gets a fresh state
        // that wraps it.
        if (continuation instanceof CrashDataContinuation
                && (((CrashDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CrashDataContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CrashDataContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.repository = this;
                state.label = 1;
                // The TTL sets the cutoff. With nowMs 1,000,000 and reportTtlMs 600,000, rows
                // created before 400,000 are deleted, as are rows whose attempt count has reached
                // maxDeliveryAttempts.
                result = store.trim(nowMs - tunables.reportTtlMs, tunables.maxDeliveryAttempts, state);
                // Whether trim suspends or finishes at once, its value goes straight back to the
                // caller.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return result;
            case 1:
                // On resumption, the result trim produced is rethrown if it failed, and returned
                // otherwise.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
