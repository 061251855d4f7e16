/*
 * Told when a LevelPlay native ad has loaded or failed to load.
 */
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.logger.IronSourceError

interface LevelPlayNativeAdListener {
    fun onAdLoaded(nativeAd: LevelPlayNativeAd)

    fun onAdLoadFailed(error: IronSourceError) {}
}
