/*
 * Stand-in for an obfuscated Kotlin runtime type: the boolean box a lambda writes to, the real
 * kotlin.jvm.internal.Ref.BooleanRef.
 */
package kotlin.jvm.internal;

public final class A_2 {
    public boolean b;
}
