/*
 * Holds the saved state of a suspending AcmClient.execute call: the value it was resumed with, a
 * step label, and fields for a MetricsBatch and a Mutex. Each resume re-enters execute with this
 * object.
 */
package com.moloco.sdk.acm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public MetricsBatch batch;
    public Mutex mutex;
    public final AcmClient owner;

    public SuspendStateMachine(AcmClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the step number in the low bits. Null is passed in
        // place of execute's first argument, and execute's return value goes back unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
