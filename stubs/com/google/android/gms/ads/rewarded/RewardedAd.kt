/* Stand-in for the Google Mobile Ads SDK's RewardedAd: loads for the ad unit id it is given; showing it on an Activity grants the default reward. */
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd(adUnitId: String) : FullScreenAd(adUnitId) {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        show(activity)
        listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD)
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String?, request: AdRequest, callback: RewardedAdLoadCallback) =
            load(adUnitId, callback, ::RewardedAd)
    }
}
