/*
 * Stand-in for the Google Mobile Ads SDK's internal media format, built from a zzt: o is its
 * sample MIME type, e language, d selection flags, N accessibility channel, r initialisation data.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzv {
    public final String a;
    public final String containerMimeType;
    public final String o;
    public final String e;
    public final int d;
    public final int N;
    public final List<byte[]> r;

    public zzv(zzt builder) {
        a = builder.a;
        containerMimeType = builder.containerMimeType;
        o = builder.sampleMimeType;
        e = builder.e;
        d = builder.d;
        N = builder.M;
        r = builder.q;
    }
}
