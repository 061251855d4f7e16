/*
 * Tests full-screen ad loading through the adapter: app open, interstitial, rewarded and rewarded
 * interstitial ads are loaded into recording mediation callbacks and then shown. Showing on a
 * context that is not an Activity records only a show failure, while showing on an activity
 * records opened and impression, followed by reward for both rewarded kinds. The last test covers
 * AdLoadCallbackAdapter and RewardedLoadCallback, which send load results either to an AdFetcher
 * with a mediator tag or to a wrapper listener and then a loaded listener, depending on the holder
 * they get.
 */
package ads.adapter

import android.app.Activity
import android.os.Bundle
import ads.loader.AdFetcher
import ads.loader.AdHolder
import ads.loader.AdLoadCallbackAdapter
import ads.loader.LoadErrorResult
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import net.premiumads.sdk.adapter.PremiumAdsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import primary.FullScreenAdHolder
import primary.RewardedWrapperHolder
import primary.WrapperAdListener

@RunWith(RobolectricTestRunner::class)
class FullScreenMediationTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A set-up activity is needed because showing refuses the plain application context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The ad unit goes under "parameter"; null is the invalid-request case.
     */
    private fun unit(id: String?) = Bundle().apply { putString("parameter", id) }

    @Test
    fun appOpenShowsOnAnActivityAndRefusesOtherContexts() {
        val mediation = RecordingMediation<MediationAppOpenAd, MediationAppOpenAdCallback>()
        PremiumAdsAdapter().loadAppOpenAd(MediationAppOpenAdConfiguration(context, unit("open")), mediation)
        val wrapper = mediation.ad as AppOpenAdWrapper
        // The application context fails with "Context is not an Activity"; the activity call then
        // shows the ad on that activity.
        wrapper.showAd(context)
        wrapper.showAd(activity)
        assertSame(activity, wrapper.appOpenAd!!.shownOn)
        assertEquals(listOf("show failed Context is not an Activity", "opened", "impression"), mediation.events)
    }

    @Test
    fun interstitialLoadFailureIsReportedWithCode102() {
        val mediation = RecordingMediation<MediationInterstitialAd, MediationInterstitialAdCallback>()
        // A null unit fails with code 102 and the invalid-request message. The same callback is
        // then reused for a good load, so the later events follow that failure.
        PremiumAdsAdapter().loadInterstitialAd(MediationInterstitialAdConfiguration(context, unit(null)), mediation)
        assertEquals(listOf("failed 102 ${LoadAdError.invalidRequest().message}"), mediation.events)
        PremiumAdsAdapter().loadInterstitialAd(MediationInterstitialAdConfiguration(context, unit("inter")), mediation)
        (mediation.ad as MediationInterstitialAd).showAd(activity)
        assertEquals(listOf("opened", "impression"), mediation.events.drop(1))
    }

    @Test
    fun rewardedAndRewardedInterstitialHandTheRewardOn() {
        val rewarded = RecordingMediation<MediationRewardedAd, MediationRewardedAdCallback>()
        PremiumAdsAdapter().loadRewardedAd(MediationRewardedAdConfiguration(context, unit("rewarded")), rewarded)
        rewarded.ad!!.showAd(activity)
        val rewardedInterstitial = RecordingMediation<MediationRewardedAd, MediationRewardedAdCallback>()
        PremiumAdsAdapter().loadRewardedInterstitialAd(MediationRewardedAdConfiguration(context, unit("ri")), rewardedInterstitial)
        // The rewarded interstitial first refuses the application context and then shows on the
        // activity; both rewarded kinds report the reward after the impression.
        rewardedInterstitial.ad!!.showAd(context)
        rewardedInterstitial.ad!!.showAd(activity)
        assertEquals(listOf("opened", "impression", "reward"), rewarded.events)
        assertEquals(listOf("show failed Context is not an Activity", "opened", "impression", "reward"), rewardedInterstitial.events)
    }

    @Test
    fun interstitialLoadIsRoutedByKind() {
        val heard = mutableListOf<String>()
        val fetcher = object : AdFetcher {
            override fun onAdLoaded(mediator: Any, responseInfo: ResponseInfo) { heard += "loaded $mediator ${responseInfo.adUnitId}" }
            override fun onAdLoadFailed(mediator: Any, result: LoadErrorResult) { heard += "failed $mediator ${result.code}" }
            override fun onAdRevenuePaid(mediator: Any, value: AdValue) { heard += "paid $mediator ${value.valueMicros}" }
        }
        // The mediator tag given here is passed with every fetcher call.
        val holder = AdHolder(fetcher, "mediator")
        val ad = InterstitialAd("inter")
        // Loading stores the ad in the holder, reports its unit id, and installs a paid-event
        // listener that forwards the value in micros, here 1500.
        AdLoadCallbackAdapter(holder).onAdLoaded(ad)
        ad.onPaidEventListener!!.onPaidEvent(AdValue(1500, "USD"))
        // The failure reaches the fetcher with its code 3 unchanged.
        AdLoadCallbackAdapter(holder).onAdFailedToLoad(LoadAdError(3, "No fill", "domain"))
        assertSame(ad, holder.ad)
        assertEquals(listOf("loaded mediator inter", "paid mediator 1500", "failed mediator 3"), heard)

        val listener = object : WrapperAdListener {
            override fun onAdLoaded() { heard += "wrapper loaded" }
            override fun onAdFailedToLoad(code: Int, message: String) { heard += "wrapper failed $code" }
        }
        val loaded = object : WrapperAdListener {
            override fun onAdLoaded() { heard += "loaded listener" }
        }
        // The wrapper holds a full-screen holder, the wrapper listener and a separate loaded
        // listener.
        val wrapper = RewardedWrapperHolder(FullScreenAdHolder(), listener, null, loaded)
        heard.clear()
        // Kinds 3 and 2 here, and kind 1 through RewardedLoadCallback, all report a load to the
        // wrapper listener first and then to the loaded listener, and the failure keeps its code
        // 3.
        AdLoadCallbackAdapter(wrapper, 3).onAdLoaded(ad)
        AdLoadCallbackAdapter(wrapper, 2).onAdFailedToLoad(LoadAdError(3, "No fill", "domain"))
        val rewardedAd = RewardedAd("rewarded")
        // The rewarded ad ends up in the wrapper's inner holder.
        RewardedLoadCallback(wrapper, 1).onAdLoaded(rewardedAd)
        assertSame(rewardedAd, wrapper.holder.ad)
        assertEquals(listOf("wrapper loaded", "loaded listener", "wrapper failed 3", "wrapper loaded", "loaded listener"), heard)
    }
}
