/*
 * Stand-in for a Kotlin runtime reference cell (obfuscated name): b holds the value a lambda
 * captured by reference.
 */
package kotlin.jvm.internal;

public final class F_2 {
    public Object b;
}
