/*
 * Stand-in for the renamed continuation base of a suspending function's resume state: Continuation2,
 * the real kotlin.coroutines.jvm.internal.ContinuationImpl, under the renamed continuation type's
 * second name.
 */
package coroutines;

public abstract class ContinuationImpl extends Continuation2 implements continuations.Continuation2 {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
