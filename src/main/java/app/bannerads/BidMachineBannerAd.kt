/* A BidMachine banner built for an AdMob mediation request: its load callback, bid response, watermark and placement config. */
package app.bannerads

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import io.bidmachine.AdPlacementConfig

class BidMachineBannerAd(
    val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    val bidResponse: String,
    val watermark: String,
    val placementConfig: AdPlacementConfig,
)
