/*
 * Stand-in for the renamed continuation base of a suspending function's resume state: the real
 * kotlin.coroutines.jvm.internal.ContinuationImpl.
 */
package coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements continuations.Continuation2 {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
