/* Stand-in for Chartboost's deferred interstitial event: tells the callback that the ad was dismissed, or that it loaded or showed, with the error if it failed. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback

object db_2 {
    @JvmStatic
    fun a(callback: InterstitialCallback, ad: Interstitial) = callback.onAdDismiss(ad)

    @JvmStatic
    fun a(callback: InterstitialCallback, ad: Interstitial, error: d_2.a_2?): Any = callback.onAdLoaded(ad, error)

    @JvmStatic
    fun b(callback: InterstitialCallback, ad: Interstitial, error: d_2.a_2?): Any = callback.onAdShown(ad, error)
}
