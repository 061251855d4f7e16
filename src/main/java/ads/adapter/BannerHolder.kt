/*
 * A banner loaded for a mediation request: its AdView, the load callback it reports to, and the
 * banner callback that the load's success returns, which hears the banner's later events.
 */
package ads.adapter

import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback

class BannerHolder(
    val adView: AdView,
    val loadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
) : MediationBannerAd {
    var adCallback: MediationBannerAdCallback? = null

    override fun getView(): View = adView
}
