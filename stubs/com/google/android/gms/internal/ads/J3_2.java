/*
 * Stand-in for a Google Mobile Ads internal constants holder: d0 is the flag value read before an
 * audio configuration is written.
 */
package com.google.android.gms.internal.ads;

public final class J3_2 {
    public static final int d0 = 0;

    private J3_2() {
    }
}
