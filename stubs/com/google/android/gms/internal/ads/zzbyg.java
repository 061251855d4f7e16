/*
 * Stand-in for a Google Mobile Ads internal ad loader of a mediated ad: d, e and f hold the
 * interstitial, rewarded and app-open ad it loaded.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

public class zzbyg {
    public MediationInterstitialAd d;
    public MediationRewardedAd e;
    public MediationAppOpenAd f;
}
