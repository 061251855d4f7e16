/*
 * Stand-in for Moloco's rewarded interstitial ad: loads for the ad unit it was created for when a
 * bid response is given, and fails with AD_LOAD_FAILED when none is. Showing it tells its show
 * listener that it was shown and that the user earned the reward.
 */
package com.moloco.sdk.publisher

class RewardedInterstitialAd(val adUnitId: String) : AdLoad {
    var isLoaded = false
        private set

    override fun load(bidResponseJson: String?, listener: AdLoad.Listener?) {
        if (bidResponseJson.isNullOrBlank()) {
            listener?.onAdLoadFailed(MolocoAdError(adUnitId, MolocoAdError.ErrorType.AD_LOAD_FAILED))
            return
        }
        isLoaded = true
        listener?.onAdLoadSuccess(adUnitId)
    }

    fun show(listener: ShowListener) {
        listener.onAdShowSuccess(adUnitId)
        listener.onUserRewarded(adUnitId)
    }

    interface ShowListener {
        fun onAdShowSuccess(adUnitId: String)
        fun onUserRewarded(adUnitId: String)
    }
}
