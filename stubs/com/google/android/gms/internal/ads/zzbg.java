/*
 * Stand-in for a Google Mobile Ads internal media track group: a is its length.
 */
package com.google.android.gms.internal.ads;

public class zzbg {
    public final int a;

    public zzbg(int length) {
        a = length;
    }
}
