/*
 * Stand-in for the renamed continuation base of hand-written suspend state machines: the real
 * kotlin.coroutines.jvm.internal.ContinuationImpl, which resumes its completion with the result.
 */
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl implements continuations.Continuation {
    public Continuation2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
