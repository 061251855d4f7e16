/* Stand-in for the Google Mobile Ads SDK's MediationRewardedAdCallback: a full-screen callback that also hears the reward. */
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.rewarded.RewardItem

interface MediationRewardedAdCallback : MediationFullScreenAdCallback {
    fun onUserEarnedReward(reward: RewardItem)
}
