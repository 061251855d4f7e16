/*
 * The metrics client: execute posts a MetricsBatch as JSON to the endpoint URL it is given, one
 * batch at a time under a Mutex, through the shared HttpService, and returns the response body.
 * It resumes through SuspendStateMachine.
 */
package com.moloco.sdk.acm;

import com.moloco.sdk.acm.http.HttpDefaults;
import com.moloco.sdk.acm.http.HttpService;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class AcmClient {
    public final String endpointUrl;
    /**
     * Starts unlocked; execute holds it from before the request until the response or failure, so
     * batches go out one at a time.
     */
    public final Mutex mutex = MutexKt.Mutex(false);

    public AcmClient(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public final Object execute(MetricsBatch batch, Continuation continuation) {
        SuspendStateMachine frame;
        // A set sign bit in label marks a frame being resumed; clearing it restores the step saved
        // before suspending, otherwise a fresh frame starts at step 0.
        if (continuation instanceof SuspendStateMachine
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.batch = batch;
                // The mutex is kept in the frame so the later steps unlock the same one after a
                // resume.
                frame.mutex = mutex;
                frame.label = 1;
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
            // Reached by falling through when lock did not suspend, or by a resume once the lock
            // was granted.
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    frame.label = 2;
                    HttpService service = (HttpService) HttpDefaults.client.getValue();
                    result = service.fetch(endpointUrl, frame.batch.toJson(), frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from the send releases the lock before it propagates, so
                    // later batches can still take it.
                    frame.mutex.unlock(null);
                    throw e;
                }
                frame.mutex.unlock(null);
                return result;
            case 2:
                // Resumed with the response or a failure: the mutex is unlocked first, so a
                // failure rethrown by throwOnFailure still leaves it free.
                frame.mutex.unlock(null);
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
