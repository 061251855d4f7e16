/*
 * The PremiumAds mediation adapter that the Mobile Ads SDK loads: for each format it builds the
 * adapter's wrapper for the request, loads the ad unit named by the "parameter" server parameter,
 * and hands the result on through the wrapper's load callback. Logging is on while a is true.
 */
package net.premiumads.sdk.adapter

import ads.adapter.AdEventRelay
import ads.adapter.AppOpenAdWrapper
import ads.adapter.AppOpenLoadCallback
import ads.adapter.BannerHolder
import ads.adapter.InterstitialAdWrapper
import ads.adapter.NativeAdMapper2
import ads.adapter.PremiumAdsLogger
import ads.adapter.RewardedAdWrapper
import ads.adapter.RewardedInterstitialLoadCallback
import ads.adapter.RewardedLoadCallback
import ads.loader.AdLoadCallbackAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Each load method pairs the mediation configuration and load callback in one wrapper object and
 * starts a Mobile Ads load for the ad unit read from the server parameters. The wrapper's listener
 * or load callback then reports the outcome, so every method returns before the ad arrives. Banner
 * and native loads report through an AdEventRelay, and the full-screen formats through a load
 * callback class for their format. Every load sends an empty AdRequest, so only the context, the
 * ad unit and, for banners, the size come from the configuration.
 */
class PremiumAdsAdapter {

    fun loadBannerAd(
        configuration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        // The AdView is built on the configuration's context and kept in the holder with the
        // mediation callback, so the relay can reach both when the load ends.
        val holder = BannerHolder(AdView(configuration.context), callback)
        holder.adView.adUnitId = adUnitId(configuration)
        holder.adView.adSize = configuration.adSize
        // The listener is set before loadAd, so the relay is in place when load events arrive.
        holder.adView.adListener = AdEventRelay(holder, AdEventRelay.SOURCE_BANNER)
        holder.adView.loadAd(AdRequest.Builder().build())
    }

    fun loadAppOpenAd(
        configuration: MediationAppOpenAdConfiguration,
        callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
    ) {
        val wrapper = AppOpenAdWrapper(configuration, callback)
        AppOpenAd.load(configuration.context, adUnitId(configuration), AdRequest.Builder().build(), AppOpenLoadCallback(wrapper))
    }

    fun loadInterstitialAd(
        configuration: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    ) {
        val wrapper = InterstitialAdWrapper(configuration, callback)
        // Interstitials report through the shared AdLoadCallbackAdapter, which gets the wrapper
        // and the argument 1.
        InterstitialAd.load(configuration.context, adUnitId(configuration), AdRequest.Builder().build(), AdLoadCallbackAdapter(wrapper, 1))
    }

    fun loadNativeAd(
        configuration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        val mapper = NativeAdMapper2(configuration, callback)
        // Failures come through the AdEventRelay given as the ad listener, and successes through
        // forNativeAd; build must come after both so the loader has them.
        AdLoader.Builder(configuration.context, adUnitId(configuration))
            .forNativeAd { ad ->
                mapper.nativeAd = ad
                // The ad is stored on the mapper before onSuccess hands the mapper over, and the
                // event callback that onSuccess returns is kept on the mapper for events after
                // loading.
                mapper.nativeCallback = callback.onSuccess(mapper)
            }
            .withAdListener(AdEventRelay(mapper, AdEventRelay.SOURCE_NATIVE))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun loadRewardedAd(
        configuration: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
    ) {
        // One wrapper class serves both rewarded formats, told apart by the third argument: 0 here
        // and 1 in loadRewardedInterstitialAd.
        val wrapper = RewardedAdWrapper(configuration, callback, 0)
        RewardedAd.load(configuration.context, adUnitId(configuration), AdRequest.Builder().build(), RewardedLoadCallback(wrapper, 0))
    }

    fun loadRewardedInterstitialAd(
        configuration: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
    ) {
        val wrapper = RewardedAdWrapper(configuration, callback, 1)
        // Rewarded interstitials share the rewarded mediation types but load through
        // RewardedInterstitialAd and their own load callback.
        RewardedInterstitialAd.load(configuration.context, adUnitId(configuration), AdRequest.Builder().build(), RewardedInterstitialLoadCallback(wrapper))
    }

    /**
     * Bundle.getString gives null when "parameter" is absent, and that null ad unit is passed to
     * the load as it is.
     */
    private fun adUnitId(configuration: MediationAdConfiguration): String? =
        configuration.serverParameters.getString("parameter")

    companion object {
        // JvmField makes a a plain static field, so Java code reads and sets it directly.
        @JvmField
        var a = false

        // JvmStatic lets Java call log on the class; it forwards straight to PremiumAdsLogger.log
        // without checking a itself.
        @JvmStatic
        fun log(message: String) = PremiumAdsLogger.log(message)
    }
}
