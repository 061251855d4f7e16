/*
 * Handles rewarded-interstitial load results for a RewardedAdWrapper in the same way as source 0
 * of RewardedLoadCallback. Failures are logged and reported as an AdError with code 102. A loaded
 * ad is stored, the callback from onSuccess is saved, and a FullScreenCallback with source 3 is
 * attached.
 */
package ads.adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import net.premiumads.sdk.adapter.PremiumAdsAdapter

internal class RewardedInterstitialLoadCallback(val owner: RewardedAdWrapper) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        PremiumAdsAdapter.log("[RewardedInterstitial] Ad failed to load: ${error.message}")
        owner.loadCallback.onFailure(
            AdError(102, error.message, "net.premiumads.sdk.adapter")
        )
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        PremiumAdsAdapter.log("[RewardedInterstitial] Ad loaded successfully")
        owner.ad = ad
        owner.rewardedCallback = owner.loadCallback.onSuccess(owner)
        ad.fullScreenContentCallback = FullScreenCallback(owner, 3)
    }
}
