/* Stand-in for Chartboost's deferred rewarded event: tells the callback that the reward was earned, or that it loaded or showed, with the error if it failed. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback

object og_2 {
    @JvmStatic
    fun a(callback: RewardedCallback, ad: Rewarded) = callback.onRewardEarned(ad)

    @JvmStatic
    fun a(callback: RewardedCallback, ad: Rewarded, error: d_2.a_2?): Any = callback.onAdLoaded(ad, error)

    @JvmStatic
    fun b(callback: RewardedCallback, ad: Rewarded, error: d_2.a_2?): Any = callback.onAdShown(ad, error)
}
