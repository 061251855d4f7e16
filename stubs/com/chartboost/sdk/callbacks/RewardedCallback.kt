/* Stand-in for Chartboost's rewarded callback; also told when the ad loaded or showed, with the error if it failed. */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.events.ChartboostError

fun interface RewardedCallback {
    fun onRewardEarned(ad: Rewarded)

    fun onAdLoaded(ad: Rewarded, error: ChartboostError?) {}

    fun onAdShown(ad: Rewarded, error: ChartboostError?) {}
}
