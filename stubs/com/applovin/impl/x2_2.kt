/*
 * Stand-in for an obfuscated AppLovin helper that tells listeners of ad events: q tells an ad view
 * listener that the ad failed to show; the others tell MAX listeners of ad events, each only when
 * its first argument allows it.
 */
package com.applovin.impl

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinAd

class x2_2 {
    companion object {
        @JvmStatic
        fun q(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, adView: AppLovinAdView?, code: AppLovinAdViewDisplayErrorCode?) {
            listener?.adFailedToDisplay(ad, adView, code)
        }

        @JvmStatic
        fun H(allowed: Boolean, listener: MaxAdExpirationListener, expiredAd: MaxAd, newAd: MaxAd) {
            if (allowed) listener.onExpiredAdReloaded(expiredAd, newAd)
        }

        @JvmStatic
        fun d(allowed: Boolean, listener: MaxAdListener, ad: MaxAd, reward: MaxReward) {
            if (allowed) listener.onUserRewarded(ad, reward)
        }

        @JvmStatic
        fun J(allowed: Boolean, listener: MaxNativeAdListener, adUnitId: String, error: MaxError) {
            if (allowed) listener.onNativeAdLoadFailed(adUnitId, error)
        }

        @JvmStatic
        fun G(allowed: Boolean, listener: MaxAdListener, ad: MaxAd, error: MaxError) {
            if (allowed) listener.onAdDisplayFailed(ad, error)
        }

        @JvmStatic
        fun K(allowed: Boolean, listener: MaxNativeAdListener, view: MaxNativeAdView, ad: MaxAd) {
            if (allowed) listener.onNativeAdLoaded(view, ad)
        }

        @JvmStatic
        fun p(allowed: Boolean, listener: MaxAdListener, adUnitId: String, error: MaxError) {
            if (allowed) listener.onAdLoadFailed(adUnitId, error)
        }
    }
}
