/*
 * Stand-in for androidx.fragment's transition support (obfuscated name): a is the platform
 * implementation.
 */
package androidx.fragment.app;

public final class p0_2 {
    public static final p0_2 a = new p0_2();

    private p0_2() {}
}
