/*
 * Serves as the mediation side of a load in tests. It implements the load callback and each
 * full-screen and native ad callback at once, so one instance both receives the loaded ad and is
 * handed back as the callback for showing it. Each later report appends a short string to events
 * in the order it arrives.
 */
package ads.adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardItem

/** The mediation layer's side of a full-screen load, recording what the adapter reports. */
class RecordingMediation<A, C> : MediationAdLoadCallback<A, C>,
    MediationAppOpenAdCallback, MediationInterstitialAdCallback, MediationRewardedAdCallback, MediationNativeAdCallback {
    var ad: A? = null
    val events = mutableListOf<String>()

    /**
     * Because C is erased, this cast checks nothing here. A caller whose C is not one of the
     * implemented interfaces gets a ClassCastException only where it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(ad: A): C {
        this.ad = ad
        return this as C
    }

    override fun onFailure(error: AdError) {
        events += "failed ${error.code} ${error.message}"
    }

    override fun onAdFailedToShow(error: AdError) {
        events += "show failed ${error.message}"
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        events += "reward"
    }

    override fun onAdOpened() {
        events += "opened"
    }

    override fun onAdClosed() {
        events += "closed"
    }

    override fun reportAdImpression() {
        events += "impression"
    }

    override fun reportAdClicked() {
        events += "clicked"
    }
}
