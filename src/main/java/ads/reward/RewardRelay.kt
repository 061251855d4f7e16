/*
 * Hands the reward that a shown rewarded or rewarded interstitial ad earns on to the mediation
 * callback of the RewardedAdWrapper that showed it; kind is 27 for rewarded and 29 for rewarded
 * interstitial ads.
 */
package ads.reward

import ads.adapter.RewardedAdWrapper
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

internal class RewardRelay(private val owner: Any, val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        (owner as RewardedAdWrapper).rewardedCallback?.onUserEarnedReward(reward)
    }
}
