/*
 * A LevelPlay native ad for one placement; the builder sets the placement and the listener that
 * loadAd reports to, and destroyAd ends the ad. b takes the assets an adapter loaded and reports
 * the load.
 */
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError

/**
 * Placement and listener are fixed once Builder.build runs; with a null listener, loads and
 * failures are reported to no one.
 */
class LevelPlayNativeAd private constructor(val placementName: String?, val listener: LevelPlayNativeAdListener?) {
    /**
     * Only destroyAd sets this and nothing here clears it, so once true it holds back every later
     * load report from loadAd and b.
     */
    var destroyed = false
    var nativeAdData: AdapterNativeAdData? = null
    var adInfo: AdInfo? = null

    fun loadAd() {
        if (!destroyed) {
            listener?.onAdLoaded(this)
        }
    }

    fun destroyAd() {
        destroyed = true
    }

    companion object {
        @JvmStatic
        fun b(nativeAd: LevelPlayNativeAd?, data: AdapterNativeAdData?, binder: AdapterNativeAdViewBinder?, adInfo: AdInfo?) {
            // The assets and info are stored even on a destroyed ad; only the onAdLoaded report is
            // held back.
            nativeAd!!.nativeAdData = data
            nativeAd.adInfo = adInfo
            if (!nativeAd.destroyed) {
                nativeAd.listener?.onAdLoaded(nativeAd)
            }
        }

        @JvmStatic
        fun c(nativeAd: LevelPlayNativeAd?) {
            // The !! throws NullPointerException for a null ad instead of skipping the load.
            nativeAd!!.loadAd()
        }

        @JvmStatic
        fun e(nativeAd: LevelPlayNativeAd, error: IronSourceError) {
            // Failures are reported whether or not the ad was destroyed, unlike loads.
            nativeAd.listener?.onAdLoadFailed(error)
        }
    }

    class Builder {
        private var placementName: String? = null
        private var listener: LevelPlayNativeAdListener? = null

        fun withPlacementName(placementName: String?): Builder = apply { this.placementName = placementName }

        fun withListener(listener: LevelPlayNativeAdListener?): Builder = apply { this.listener = listener }

        /**
         * Unset fields stay null: build() alone gives an ad with no placement and no listener.
         */
        fun build(): LevelPlayNativeAd = LevelPlayNativeAd(placementName, listener)
    }
}
