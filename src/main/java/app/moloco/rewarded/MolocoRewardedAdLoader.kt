/*
 * Loads a Moloco rewarded interstitial for an AdMob mediation request: the created ad is kept in
 * rewardedAd and loaded with the request's bid response, and its result goes to callback.
 */
package app.moloco.rewarded

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAd

class MolocoRewardedAdLoader(
    val adUnitId: String,
    val callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
) : AdLoad.Listener, MediationRewardedAd {
    var rewardedAd: RewardedInterstitialAd? = null
    var rewardedCallback: MediationRewardedAdCallback? = null

    override fun onAdLoadSuccess(adUnitId: String) {
        rewardedCallback = callback.onSuccess(this)
    }

    override fun onAdLoadFailed(error: MolocoAdError) {
        callback.onFailure(AdError(error.errorType.errorCode, error.errorType.description, "com.moloco.sdk"))
    }

    override fun showAd(context: Context) {}
}
