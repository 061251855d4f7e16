/*
 * Counts and deletes the stored crash reports of a CrashLogStore. Both calls suspend on the store
 * and resume through CountReportsContinuation and DeleteReportsContinuation.
 */
package errors;

import com.moloco.sdk.internal.error.crash.data.local.CountReportsContinuation;
import com.moloco.sdk.internal.error.crash.data.local.CrashLogStore;
import com.moloco.sdk.internal.error.crash.data.local.DeleteReportsContinuation;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Both methods are suspend functions written out as state machines, and each keeps its progress in
 * the label of its own continuation object.
 */
public final class ErrorListener {
    public final CrashLogStore store;

    public ErrorListener(CrashLogStore store) {
        this.store = store;
    }

    /**
     * The number of reports that are due for delivery at nowMs.
     */
    public final Object countReports(long nowMs, Continuation continuation) {
        CountReportsContinuation state;
        // A continuation of this method's own type with the sign bit of its label set is being
        // resumed, so it is reused and clearing the bit restores its label. Any other continuation
        // is wrapped in a new state object.
        if (continuation instanceof CountReportsContinuation
                && (((CountReportsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CountReportsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CountReportsContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        // Label 0 is the first entry and label 1 is the resume after the store call. Any other
        // label throws.
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.listener = this;
                // The label is set before the call, so that when the store resumes this state,
                // execution goes to case 1.
                state.label = 1;
                result = store.getDue(nowMs, state);
                // If the store suspended, the suspension marker goes back to the caller, and the
                // list arrives later through state.result.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows a failure that the store resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The result is the list of due reports, and its size is returned boxed, so three due
        // reports give 3.
        return ((List) result).size();
    }

    /**
     * Deletes every stored report.
     */
    public final Object deleteReports(Continuation continuation) {
        DeleteReportsContinuation state;
        if (continuation instanceof DeleteReportsContinuation
                && (((DeleteReportsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DeleteReportsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DeleteReportsContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.listener = this;
                state.label = 1;
                // The cutoff is the largest long, so any report with a smaller timestamp matches.
                result = store.deleteOlderThan(Long.MAX_VALUE, state);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Returns Unit whether the store suspended first or answered at once.
        return Unit.INSTANCE;
    }
}
