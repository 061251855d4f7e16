/*
 * Stand-in for the renamed suspending lambda base: the real kotlin.coroutines.jvm.internal
 * SuspendLambda, with create taking and giving the renamed continuation type. A coroutine builder
 * creates it through Kotlin's create, which hands on to the renamed one.
 */
package coroutines;

import continuations.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public continuations.Continuation2 create(Object value, continuations.Continuation2 completion) {
        return (continuations.Continuation2) create(value, (Continuation) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        if (completion instanceof continuations.Continuation2) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(value, (continuations.Continuation2) completion);
        }
        kotlin.coroutines.Continuation<Object> delegate = (kotlin.coroutines.Continuation<Object>) completion;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(value, new continuations.Continuation2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        });
    }
}
