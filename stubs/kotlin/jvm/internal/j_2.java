/*
 * Stand-in for an obfuscated Kotlin runtime type: a bound function reference, the real
 * kotlin.jvm.internal.FunctionReferenceImpl with its arguments in another order.
 */
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
