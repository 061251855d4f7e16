/*
 * Told when a LevelPlay native ad has loaded.
 */
package com.ironsource.mediationsdk.ads.nativead

interface LevelPlayNativeAdListener {
    fun onAdLoaded(nativeAd: LevelPlayNativeAd)
}
