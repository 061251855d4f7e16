/*
 * The native ad channel's host: the placement to load for, the native ad once built, and the ads
 * that have loaded.
 */
package nativead

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener

class NativeAdHost(val placementName: String?) : LevelPlayNativeAdListener {
    var nativeAd: LevelPlayNativeAd? = null
    val loadedAds = mutableListOf<LevelPlayNativeAd>()

    override fun onAdLoaded(nativeAd: LevelPlayNativeAd) {
        loadedAds += nativeAd
    }
}
