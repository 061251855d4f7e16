/*
 * Loads a Moloco rewarded interstitial for an AdMob mediation request: the created ad is kept in
 * rewardedAd and loaded with the request's bid response, and its result goes to callback. Its show
 * and the earned reward go to the rewardedCallback that the load's success gave.
 */
package app.moloco.rewarded

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAd

class MolocoRewardedAdLoader(
    val adUnitId: String,
    val callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
) : AdLoad.Listener, MediationRewardedAd, RewardedInterstitialAd.ShowListener {
    var rewardedAd: RewardedInterstitialAd? = null
    var rewardedCallback: MediationRewardedAdCallback? = null

    override fun onAdLoadSuccess(adUnitId: String) {
        rewardedCallback = callback.onSuccess(this)
    }

    override fun onAdLoadFailed(error: MolocoAdError) {
        callback.onFailure(AdError(error.errorType.errorCode, error.errorType.description, "com.moloco.sdk"))
    }

    override fun showAd(context: Context) {
        rewardedAd?.show(this)
    }

    override fun onAdShowSuccess(adUnitId: String) {
        rewardedCallback?.onAdOpened()
        rewardedCallback?.reportAdImpression()
    }

    override fun onUserRewarded(adUnitId: String) {
        rewardedCallback?.onUserEarnedReward(RewardItem.DEFAULT_REWARD)
    }
}
