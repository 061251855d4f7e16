/*
 * Receives rewarded-ad load results and routes them by source: 0 for a RewardedAdWrapper, 1 for
 * primary's RewardedWrapperHolder, and any other value for secondary's RewardedWrapperHolder2. On
 * success each path stores the ad and attaches a full-screen content callback. On failure each
 * path notifies its owner, and the owner cast must match source.
 */
package ads.adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import net.premiumads.sdk.adapter.PremiumAdsAdapter
import primary.RewardedWrapperHolder
import secondary.RewardedWrapperHolder2

/** Routes rewarded load results to the owner selected by [source]. */
class RewardedLoadCallback(val owner: Any, val source: Int) : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        when (source) {
            0 -> {
                val wrapper = owner as RewardedAdWrapper
                PremiumAdsAdapter.log("[Rewarded] Ad loaded successfully")
                // The ad is stored and the callback returned by onSuccess is saved before
                // FullScreenCallback is attached, so both are in place before any full-screen
                // event can be delivered.
                wrapper.ad = ad
                wrapper.rewardedCallback = wrapper.loadCallback.onSuccess(wrapper)
                ad.fullScreenContentCallback = FullScreenCallback(wrapper, 2)
            }
            1 -> {
                super.onAdLoaded(ad)
                val wrapper = owner as RewardedWrapperHolder
                // The wrapper's listener hears of the load before the ad is stored. loadedListener
                // runs last, after holder.ad is set, and is skipped when null.
                wrapper.listener.onAdLoaded()
                ad.fullScreenContentCallback = wrapper.fullScreenCallback
                wrapper.holder.ad = ad
                wrapper.loadedListener?.onAdLoaded()
            }
            else -> {
                super.onAdLoaded(ad)
                val wrapper = owner as RewardedWrapperHolder2
                wrapper.listener.onAdLoaded()
                ad.fullScreenContentCallback = wrapper.fullScreenCallback
                wrapper.holder.ad = ad
                wrapper.loadedListener?.onAdLoaded()
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (source) {
            0 -> {
                val wrapper = owner as RewardedAdWrapper
                PremiumAdsAdapter.log("[Rewarded] Ad failed to load: ${error.message}")
                // The original error code is replaced by 102 and the message is kept, whereas the
                // wrapper paths below pass error.code and the full error.toString() text.
                wrapper.loadCallback.onFailure(
                    AdError(102, error.message, "net.premiumads.sdk.adapter")
                )
            }
            1 -> {
                super.onAdFailedToLoad(error)
                val wrapper = owner as RewardedWrapperHolder
                wrapper.listener.onAdFailedToLoad(error.code, error.toString())
            }
            else -> {
                super.onAdFailedToLoad(error)
                val wrapper = owner as RewardedWrapperHolder2
                wrapper.listener.onAdFailedToLoad(error.code, error.toString())
            }
        }
    }
}
