/*
 * Stand-in for the Google Mobile Ads SDK's internal ad loader component, built from the
 * builder's modules.
 */
package com.google.android.gms.internal.ads;

public class Q3_2 {
    public final Object[] modules;

    public Q3_2(S3_2 a, zzcwa b, zzdov c, zzeay d, zzdjp e, zzdcz f, zzeqk g, zzfiy h, zzfic i) {
        modules = new Object[] {a, b, c, d, e, f, g, h, i};
    }
}
