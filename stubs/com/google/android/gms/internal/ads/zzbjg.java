/*
 * Stand-in for the Google Mobile Ads SDK's internal flags: x1 is the lowest client version whose
 * adapters show with a context.
 */
package com.google.android.gms.internal.ads;

public final class zzbjg {
    public static final S1_2 x1 = new S1_2(0);

    private zzbjg() {
    }
}
