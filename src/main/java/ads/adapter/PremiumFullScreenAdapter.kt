/*
 * Passes a full-screen ad's show events on to the mediation callback of the wrapper that loaded
 * it, chosen by kind: 0 an AppOpenAdWrapper, 1 an InterstitialAdWrapper, any other a
 * RewardedAdWrapper. Events that arrive before the wrapper holds its callback are dropped.
 */
package ads.adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationFullScreenAdCallback

internal class PremiumFullScreenAdapter(private val owner: Any, private val kind: Int) : FullScreenContentCallback() {

    private val callback: MediationFullScreenAdCallback?
        get() = when (kind) {
            0 -> (owner as AppOpenAdWrapper).callback
            1 -> (owner as InterstitialAdWrapper).callback
            else -> (owner as RewardedAdWrapper).rewardedCallback
        }

    override fun onAdShowedFullScreenContent() {
        callback?.onAdOpened()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        callback?.onAdFailedToShow(error)
    }

    override fun onAdDismissedFullScreenContent() {
        callback?.onAdClosed()
    }

    override fun onAdImpression() {
        callback?.reportAdImpression()
    }

    override fun onAdClicked() {
        callback?.reportAdClicked()
    }
}
