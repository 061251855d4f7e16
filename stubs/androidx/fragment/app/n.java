/*
 * Stand-in for androidx.fragment's transition info (obfuscated name): the operation it belongs to
 * and whether the transition runs reversed; f is the transition support that starts it, d the
 * first operation out, e the last one in and q the controller of the started transition.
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
