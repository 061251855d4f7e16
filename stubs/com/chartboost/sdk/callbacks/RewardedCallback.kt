/* Stand-in for Chartboost's rewarded callback. */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.ads.Rewarded

fun interface RewardedCallback {
    fun onRewardEarned(ad: Rewarded)
}
