/*
 * Stand-in for an obfuscated Kotlin runtime type in kotlin.jvm.internal: the callable form that a
 * CallableHolder keeps a callback as.
 */
package kotlin.jvm.internal;

public interface m {
}
