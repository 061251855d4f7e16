/* Stand-in for Chartboost's banner callback: told when the banner loaded or showed, with the error if it failed, and of its impression, show request and click. */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.events.ChartboostError

interface BannerCallback {
    fun onAdLoaded(ad: Banner, error: ChartboostError?)

    fun onAdShown(ad: Banner, error: ChartboostError?)

    fun onImpressionRecorded(ad: Banner)

    fun onAdRequestedToShow(ad: Banner)

    fun onAdClicked(ad: Banner)
}
