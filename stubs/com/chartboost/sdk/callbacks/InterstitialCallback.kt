/* Stand-in for Chartboost's interstitial callback; also told when the ad loaded or showed, with the error if it failed. */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.events.ChartboostError

fun interface InterstitialCallback {
    fun onAdDismiss(ad: Interstitial)

    fun onAdLoaded(ad: Interstitial, error: ChartboostError?) {}

    fun onAdShown(ad: Interstitial, error: ChartboostError?) {}
}
