/*
 * Stand-in for a Google measurement cache entry: the flags a resolved for one key.
 */
package com.google.android.gms.internal.measurement;

public class p1_2 {
    public final zzpg a;

    public p1_2(zzpg a) {
        this.a = a;
    }
}
