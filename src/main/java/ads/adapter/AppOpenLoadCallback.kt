/*
 * Receives the app open load result and passes it to the wrapper. On success it stores the ad and
 * the mediation callback and then attaches show handling; on failure it reports to the mediation
 * load callback.
 */
package ads.adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

// Load callback for AppOpenAdWrapper
internal class AppOpenLoadCallback(
    private val adWrapper: AppOpenAdWrapper
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        PremiumAdsLogger.log("[AppOpen] Ad loaded successfully")
        adWrapper.appOpenAd = ad
        adWrapper.callback = adWrapper.loadCallback.onSuccess(adWrapper)
        ad.fullScreenContentCallback = PremiumFullScreenAdapter(adWrapper, 0)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        PremiumAdsLogger.log("[AppOpen] Ad failed to load: ${loadAdError.message}")
        // Only the message survives here, because the code is replaced by a fixed 102.
        adWrapper.loadCallback.onFailure(
            AdError(
                102,
                loadAdError.message,
                "net.premiumads.sdk.adapter"
            )
        )
    }
}
