/*
 * Builds the BidMachine banner ad for an AdMob mediation request. The requested size is matched to
 * a BidMachine preset, and the placement id from the server parameters goes into a placement
 * config. The ad object carries the callback, bid response and watermark. When no size can be
 * matched, the failure is reported both to the AdMob callback and in the returned Result.
 */
package app.bannerads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MediationUtils
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import io.bidmachine.AdPlacementConfig
import io.bidmachine.BannerAdSize
import java.util.NoSuchElementException

object BidMachineBannerFactory {
    /** Maps the AdMob request size to the closest BidMachine banner preset (banner, medium
     * rectangle or leaderboard). A size with no such preset falls back to the banner preset
     * only when [allowBannerFallback] is set; otherwise the load fails through [callback]. */
    fun createBannerAd(
        configuration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
        allowBannerFallback: Boolean,
        mediationUtils: MediationHelper,
    ): Result<BidMachineBannerAd> {
        val adSize = configuration.adSize
        val bidResponse = configuration.bidResponse
        val watermark = configuration.watermark
        // Bundle.getString yields null when the key is absent, and the value goes to
        // withPlacementId as is.
        val placementId =
            configuration.serverParameters.getString("placement_id")

        val context = configuration.context
        val potentials = arrayOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize.LEADERBOARD)
        // For a requested 320x50 size the closest candidate is BANNER, so Banner is chosen; when
        // no candidate is close enough the result is null, and only the fallback branch can still
        // pick a size.
        val recommendation = MediationUtils.findClosestSize(context, adSize, V_2.f0(potentials))
        val bannerSize: BannerAdSize? =
            when {
                recommendation == AdSize.BANNER -> BannerAdSize.Banner
                recommendation == AdSize.MEDIUM_RECTANGLE -> BannerAdSize.MediumRectangle
                recommendation == AdSize.LEADERBOARD -> BannerAdSize.Leaderboard
                allowBannerFallback -> BannerAdSize.Banner
                else -> null
            }

        // Both reporting paths use the same AdError, code 103 in the BidMachine adapter domain, so
        // callers see the same message.
        if (bannerSize == null) {
            val cause =
                "Requested ad size could not be mapped to bidmachine.BannerSize"
            val error =
                AdError(
                    103,
                    cause,
                    "com.google.ads.mediation.bidmachine",
                )
            callback.onFailure(error)
            return Result.failure(NoSuchElementException(error.message))
        }
        val config =
            AdPlacementConfig.bannerBuilder(bannerSize)
                .withPlacementId(placementId)
                .build()
        val ad =
            BidMachineBannerAd(
                callback = callback,
                bidResponse = bidResponse,
                watermark = watermark,
                placementConfig = config,
            )
        return Result.success(ad)
    }
}
