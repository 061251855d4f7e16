/* Stand-in for Chartboost's deferred rewarded event: tells the callback that the reward was earned. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback

object og_2 {
    @JvmStatic
    fun a(callback: RewardedCallback, ad: Rewarded) = callback.onRewardEarned(ad)
}
