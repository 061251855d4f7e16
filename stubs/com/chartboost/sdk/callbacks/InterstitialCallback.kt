/* Stand-in for Chartboost's interstitial callback. */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.ads.Interstitial

fun interface InterstitialCallback {
    fun onAdDismiss(ad: Interstitial)
}
