/*
 * Stand-in for an obfuscated Google Mobile Ads internal signal-generation component, built from
 * its parent graph, the request's signals and its parameters.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzat;
import com.google.android.gms.ads.nonagon.signalgeneration.zzx;

public final class g4_2 implements zzx {
    public final S3_2 parent;
    public final zzat signals;
    public final zzdcz params;

    public g4_2(S3_2 parent, zzat signals, zzdcz params) {
        this.parent = parent;
        this.signals = signals;
        this.params = params;
    }
}
