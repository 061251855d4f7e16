/*
 * Stand-in for the Google Mobile Ads SDK's internal holder of a mediation adapter: b is the
 * adapter, g the interstitial, h the native ad mapper and k the interscroller ad it loaded.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class zzbwv {
    public final Object b;
    public MediationInterstitialAd g;
    public UnifiedNativeAdMapper h;
    public MediationInterscrollerAd k;

    public zzbwv(Object adapter) {
        b = adapter;
    }
}
