/*
 * Maps a loaded NativeAd into a mediation native ad and binds it to the view when the SDK asks the
 * mapper to track views. The nativeAd field is the shared state: trackViews binds it and
 * untrackView clears it, so a later trackViews without a fresh ad does nothing.
 */
package ads.adapter

import android.view.View
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

// Native ad mapper that binds the loaded NativeAd to the NativeAdView
internal class NativeAdMapper2(
    private val configuration: MediationNativeAdConfiguration,
    internal val loadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
) : UnifiedNativeAdMapper() {
    internal var nativeCallback: MediationNativeAdCallback? = null
    internal var nativeAd: NativeAd? = null

    override fun trackViews(
        containerView: View,
        clickableAssetViews: MutableMap<String, View>,
        nonClickableAssetViews: MutableMap<String, View>
    ) {
        // Rebind the real NativeAd so the view handles clicks
        val ad = nativeAd
        // Binding happens only when the container is a NativeAdView; any other container is left
        // untouched and its clicks are not wired to the ad.
        if (ad != null && containerView is NativeAdView) {
            PremiumAdsLogger.log("[Native] trackViews: rebinding real NativeAd to NativeAdView for click handling")
            containerView.setNativeAd(ad)
        }
    }

    override fun untrackView(view: View) {
        nativeAd = null
    }
}
