/*
 * Shows an interstitial loaded for a mediation request; the kind 1 load callback fills
 * interstitialAd and callback before showing can do anything. Showing needs an Activity context,
 * and a non-Activity context is turned into a show failure with code 102.
 */
package ads.adapter

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

// -- Interstitial Ad Wrapper --

internal class InterstitialAdWrapper(
    private val configuration: MediationInterstitialAdConfiguration,
    internal val loadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) : MediationInterstitialAd {
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Holds what loadCallback.onSuccess returned; while it is null, the show failure reported
     * below goes nowhere.
     */
    internal var callback: MediationInterstitialAdCallback? = null

    override fun showAd(context: Context) {
        PremiumAdsLogger.log("[Interstitial] Showing ad")
        val activity = context as? Activity
        if (activity == null) {
            PremiumAdsLogger.log("[Interstitial] showAd failed: context is not an Activity")
            callback?.onAdFailedToShow(
                AdError(
                    102,
                    "Context is not an Activity",
                    "net.premiumads.sdk.adapter"
                )
            )
            return
        }
        // If the load has not finished, interstitialAd is null and this call is silently skipped.
        interstitialAd?.show(activity)
    }
}
