/*
 * Stand-in for androidx.fragment's transition info (obfuscated name): the operation it belongs to,
 * whether the transition runs reversed, the transition support (f) that runs it, the first
 * operation out (d) and the last one in (e), and the controller of the started transition (q).
 */
package androidx.fragment.app;

public class n {
    public final A0_2 a;
    public final boolean o;
    public final p0_2 f = p0_2.a;
    public Object d;
    public Object e;
    public Object q;

    public n(A0_2 operation, boolean reversed) {
        this.a = operation;
        this.o = reversed;
    }
}
