/*
 * Shows either a rewarded ad or a rewarded interstitial ad behind one mediation rewarded
 * interface, with kind choosing which. The ad field holds the loaded object untyped and is cast at
 * show time, so kind 0 needs a RewardedAd and any other kind needs a RewardedInterstitialAd. Both
 * paths refuse a non-Activity context with a show failure, and both pass a RewardRelay built from
 * this wrapper to receive the earned reward.
 */
package ads.adapter

import ads.reward.RewardRelay
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

// Rewarded Ad Wrapper
internal class RewardedAdWrapper(
    private val configuration: MediationRewardedAdConfiguration,
    internal val loadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
    private val kind: Int
) : MediationRewardedAd {
    /**
     * Null until it is assigned from outside; a show failure reported while it is null is dropped.
     */
    internal var rewardedCallback: MediationRewardedAdCallback? = null
    
    // Uses Any since we support both RewardedAd and RewardedInterstitialAd
    internal var ad: Any? = null

    override fun showAd(context: Context) {
        // Kind 0 takes the rewarded path, and every other value, such as 1, takes the rewarded
        // interstitial path.
        if (kind == 0) {
            PremiumAdsLogger.log("[Rewarded] Showing ad")
            val activity = context as? Activity
            if (activity == null) {
                PremiumAdsLogger.log("[Rewarded] showAd failed: context is not an Activity")
                rewardedCallback?.onAdFailedToShow(AdError(102, "Context is not an Activity", "net.premiumads.sdk.adapter"))
                return
            }
            (ad as RewardedAd?)?.show(activity, RewardRelay(this, 27))
        } else {
            PremiumAdsLogger.log("[RewardedInterstitial] Showing ad")
            val activity = context as? Activity
            if (activity == null) {
                PremiumAdsLogger.log("[RewardedInterstitial] showAd failed: context is not an Activity")
                rewardedCallback?.onAdFailedToShow(AdError(102, "Context is not an Activity", "net.premiumads.sdk.adapter"))
                return
            }
            (ad as RewardedInterstitialAd?)?.show(activity, RewardRelay(this, 29))
        }
    }
}
