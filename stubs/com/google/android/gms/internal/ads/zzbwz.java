/*
 * Stand-in for the Google Mobile Ads SDK's internal wrapper of a network's native ad mapper.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.NativeAdMapper;

public final class zzbwz {
    public final NativeAdMapper mapper;

    public zzbwz(NativeAdMapper mapper) {
        this.mapper = mapper;
    }
}
