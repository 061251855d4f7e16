/*
 * Stand-in for androidx.fragment's animation effect (obfuscated name): the transition info it
 * belongs to.
 */
package androidx.fragment.app;

public class d_2 {
    public final n c;

    public d_2(n info) {
        this.c = info;
    }
}
