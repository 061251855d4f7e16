/*
 * Stand-in for the Google Mobile Ads SDK's AdLoader: loads a native ad for the ad unit id it is
 * built with, hands it to the native ad listener, or tells the AdListener of an invalid request
 * when no ad unit id is given.
 */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adUnitId: String?, private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?, private val adListener: AdListener?) {
    fun loadAd(request: AdRequest) {
        if (adUnitId.isNullOrBlank()) {
            adListener?.onAdFailedToLoad(LoadAdError.invalidRequest())
            return
        }
        onNativeAdLoaded?.onNativeAdLoaded(NativeAd(null))
    }

    class Builder(context: Context, private val adUnitId: String?) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { onNativeAdLoaded = listener }

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        fun build(): AdLoader = AdLoader(adUnitId, onNativeAdLoaded, adListener)
    }
}
