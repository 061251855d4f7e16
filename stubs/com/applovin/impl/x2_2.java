/*
 * Stand-in for an obfuscated AppLovin helper that tells MAX listeners of ad events. Each call
 * reaches the listener only when its first argument allows it.
 */
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class x2_2 {
    private x2_2() {
    }

    public static void H(boolean allowed, MaxAdExpirationListener listener, MaxAd expiredAd, MaxAd newAd) {
        if (allowed) listener.onExpiredAdReloaded(expiredAd, newAd);
    }

    public static void d(boolean allowed, MaxAdListener listener, MaxAd ad, MaxReward reward) {
        if (allowed) listener.onUserRewarded(ad, reward);
    }

    public static void J(boolean allowed, MaxNativeAdListener listener, String adUnitId, MaxError error) {
        if (allowed) listener.onNativeAdLoadFailed(adUnitId, error);
    }

    public static void G(boolean allowed, MaxAdListener listener, MaxAd ad, MaxError error) {
        if (allowed) listener.onAdDisplayFailed(ad, error);
    }

    public static void K(boolean allowed, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
        if (allowed) listener.onNativeAdLoaded(view, ad);
    }

    public static void p(boolean allowed, MaxAdListener listener, String adUnitId, MaxError error) {
        if (allowed) listener.onAdLoadFailed(adUnitId, error);
    }
}
