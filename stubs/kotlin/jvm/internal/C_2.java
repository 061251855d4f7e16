/* Stands in for the obfuscated Kotlin float reference holder (Ref.FloatRef): one mutable float a lambda can write. */
package kotlin.jvm.internal;

public final class C_2 {
    public float b;
}
