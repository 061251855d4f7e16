/* Stand-in for Chartboost's deferred interstitial event: tells the callback that the ad was dismissed. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback

object db_2 {
    @JvmStatic
    fun a(callback: InterstitialCallback, ad: Interstitial) = callback.onAdDismiss(ad)
}
