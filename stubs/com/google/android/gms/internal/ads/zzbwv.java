/*
 * Stand-in for an obfuscated Google Mobile Ads internal holder of a mediation adapter (b) and the
 * interstitial it loaded (g).
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialAd;

public class zzbwv {
    public Object b;
    public MediationInterstitialAd g;

    public zzbwv(Object adapter) {
        this.b = adapter;
    }
}
