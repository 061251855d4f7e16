/*
 * Shows an app open ad loaded for a mediation request, once the load callback has filled in
 * appOpenAd and callback. Showing needs an Activity, and any other Context is reported as a show
 * failure instead.
 */
package ads.adapter

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

// AppOpenAd Wrapper
internal class AppOpenAdWrapper(
    private val configuration: MediationAppOpenAdConfiguration,
    internal val loadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : MediationAppOpenAd {
    internal var appOpenAd: AppOpenAd? = null
    /**
     * Set from the result of the load callback's onSuccess; while it is still null, a failure
     * reported for a non-Activity context is silently dropped.
     */
    internal var callback: MediationAppOpenAdCallback? = null

    override fun showAd(context: Context) {
        PremiumAdsLogger.log("[AppOpen] Showing ad")
        val activity = context as? Activity
        if (activity == null) {
            PremiumAdsLogger.log("[AppOpen] showAd failed: context is not an Activity")
            callback?.onAdFailedToShow(
                AdError(
                    102,
                    "Context is not an Activity",
                    "net.premiumads.sdk.adapter"
                )
            )
            return
        }
        // Does nothing if no ad has loaded yet.
        appOpenAd?.show(activity)
    }
}
