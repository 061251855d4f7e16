/*
 * The deferred banner, interstitial, rewarded and ad callbacks reach the callback's matching method.
 */
package app.dispatch4

import com.chartboost.sdk.ads.Ad_2
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.events.ChartboostError
import com.chartboost.sdk.impl.d_2
import com.chartboost.sdk.impl.e_2
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks that invoker objects call the callback method their integer index selects. Each invoker
 * is built from a callback, an ad, sometimes an error or a message, and that index. Every callback
 * override appends a line to events naming the event and the ad's location, and for load and show
 * the error code or "none". Each test then compares the list in call order. JUnit builds a new
 * test instance per method, so events starts empty in each test.
 */
class DeferredAdCallbacksTest {
    private val events = mutableListOf<String>()
    /**
     * The assertions expect this error to report code 3 through named.
     */
    private val error = d_2.a_2(3, null)

    /**
     * A null error prints "none" and any other prints its code.
     */
    private fun named(error: ChartboostError?) = if (error == null) "none" else "code ${error.code}"

    private val bannerCallback = object : BannerCallback {
        override fun onAdLoaded(ad: Banner, error: ChartboostError?) { events += "loaded ${ad.location} ${named(error)}" }
        override fun onAdShown(ad: Banner, error: ChartboostError?) { events += "shown ${ad.location} ${named(error)}" }
        override fun onImpressionRecorded(ad: Banner) { events += "impression ${ad.location}" }
        override fun onAdRequestedToShow(ad: Banner) { events += "requested ${ad.location}" }
        override fun onAdClicked(ad: Banner) { events += "clicked ${ad.location}" }
    }

    @Test
    fun bannerEventsReachTheirMethods() {
        val banner = Banner("home")
        // Indices 0, 1 and 7 reach impression, requested-to-show and clicked, in that order.
        BannerInvoker(bannerCallback, banner, 0).invoke()
        BannerInvoker(bannerCallback, banner, 1).invoke()
        BannerInvoker(bannerCallback, banner, 7).invoke()
        // Index 0 reaches onAdLoaded and 1 reaches onAdShown, with the error forwarded as given,
        // null included.
        BannerCallbackInvoker(bannerCallback, banner, error, 0).invoke()
        BannerCallbackInvoker(bannerCallback, banner, null, 1).invoke()
        assertEquals(
            listOf("impression home", "requested home", "clicked home", "loaded home code 3", "shown home none"),
            events,
        )
    }

    @Test
    fun fullscreenEventsReachTheirMethods() {
        val interstitialCallback = object : InterstitialCallback {
            override fun onAdDismiss(ad: Interstitial) { events += "dismissed ${ad.location}" }
            override fun onAdLoaded(ad: Interstitial, error: ChartboostError?) { events += "loaded ${ad.location} ${named(error)}" }
            override fun onAdShown(ad: Interstitial, error: ChartboostError?) { events += "shown ${ad.location} ${named(error)}" }
        }
        val rewardedCallback = object : RewardedCallback {
            override fun onRewardEarned(ad: Rewarded) { events += "earned ${ad.location}" }
            override fun onAdLoaded(ad: Rewarded, error: ChartboostError?) { events += "loaded ${ad.location} ${named(error)}" }
            override fun onAdShown(ad: Rewarded, error: ChartboostError?) { events += "shown ${ad.location} ${named(error)}" }
        }
        // The interstitial and rewarded invokers use the same mapping, 0 for loaded and 1 for
        // shown, and forward the error unchanged.
        InterstitialInvoker(interstitialCallback, Interstitial("level"), error, 0).invoke()
        InterstitialInvoker(interstitialCallback, Interstitial("level"), null, 1).invoke()
        RewardedCallbackInvoker(rewardedCallback, Rewarded("bonus"), null, 0).invoke()
        RewardedCallbackInvoker(rewardedCallback, Rewarded("bonus"), error, 1).invoke()
        assertEquals(listOf("loaded level code 3", "shown level none", "loaded bonus none", "shown bonus code 3"), events)
    }

    @Test
    fun adEventsCarryTheirMessage() {
        val callback = object : AdCallback {
            override fun onAdClicked(ad: Ad_2, message: String) { events += "clicked ${ad.location}: $message" }
            override fun onImpressionRecorded(ad: Ad_2, message: String) { events += "impression ${ad.location}: $message" }
        }
        // Index 0 reaches onAdClicked and 2 reaches onImpressionRecorded, each with the invoker's
        // message passed through.
        AdCallbackInvoker(Banner("top"), callback, "first", e_2(), 0).invoke()
        AdCallbackInvoker(Banner("top"), callback, "second", e_2(), 2).invoke()
        assertEquals(listOf("clicked top: first", "impression top: second"), events)
    }
}
