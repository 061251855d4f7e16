/*
 * A PubMatic banner loaded for the Google mediation host: the view to show, the bid it renders
 * and the callback the host is told through.
 */
package pubmatic

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class PubMaticBannerAd(
    val loadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    val bidResponse: String,
    val watermark: String,
    val bannerView: POBBannerView,
    val isRtbAd: Boolean
)
