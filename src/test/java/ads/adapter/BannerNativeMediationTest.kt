/*
 * Tests the adapter's banner and native load paths and the AdEventRelay that passes ad events on.
 * A banner load puts an AdView into the slot's container and relays impressions and clicks to the
 * slot, while a missing ad unit fails at once with code 102. The relay, built with a source
 * constant, either removes a wrapper's view and forwards the error, or reports a native failure as
 * 102. The logger writes only while PremiumAdsAdapter.a is true.
 */
package ads.adapter

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerSlot
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAdView
import net.premiumads.sdk.adapter.PremiumAdsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import primary.AdViewHolder
import primary.BannerWrapperHolder
import primary.WrapperAdListener

@RunWith(RobolectricTestRunner::class)
class BannerNativeMediationTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The ad unit goes in the "parameter" extra; a null unit takes the direct failure path.
     */
    private fun loadBanner(adUnit: String?): Pair<FrameLayout, MediationBannerSlot> {
        val container = FrameLayout(context)
        val slot = MediationBannerSlot(container)
        val parameters = Bundle().apply { putString("parameter", adUnit) }
        PremiumAdsAdapter().loadBannerAd(MediationBannerAdConfiguration(context, parameters, AdSize.BANNER), slot)
        return container to slot
    }

    @Test
    fun bannerLoadsThroughTheRelayAndPassesItsEventsOn() {
        // The AdView is the container's first child; its impression and click both reach the slot,
        // which counts 2 events.
        val (container, slot) = loadBanner("unit")
        val adView = container.getChildAt(0) as AdView
        adView.adListener!!.onAdImpression()
        adView.adListener!!.onAdClicked()
        assertEquals(2, slot.events)
        assertNull(slot.failure)
    }

    @Test
    fun directFailuresAreReportedWithCode102() {
        // No view is added, and the failure has code 102 with the invalid-request message.
        val (container, slot) = loadBanner(null)
        assertEquals(0, container.childCount)
        assertEquals(102, slot.failure!!.code)
        assertEquals(LoadAdError.invalidRequest().message, slot.failure!!.message)
    }

    @Test
    fun wrapperFailureDetachesTheViewAndKeepsTheCode() {
        val container = FrameLayout(context)
        val view = AdView(context).also { container.addView(it) }
        var heard: Pair<Int, String>? = null
        val listener = object : WrapperAdListener {
            override fun onAdFailedToLoad(code: Int, message: String) {
                heard = code to message
            }
        }
        // With the banner-wrapper source, the relay removes the held view from its container and
        // gives the wrapper listener the original code and message, 3 and "No fill".
        AdEventRelay(BannerWrapperHolder(AdViewHolder(container, view), listener), AdEventRelay.SOURCE_BANNER_WRAPPER)
            .onAdFailedToLoad(LoadAdError(3, "No fill", "domain"))
        assertEquals(0, container.childCount)
        assertEquals(3 to "No fill", heard)
    }

    @Test
    fun nativeLoadsThroughTheMapperThatBindsTracksAndUntracksViews() {
        val callback = RecordingMediation<UnifiedNativeAdMapper, MediationNativeAdCallback>()
        PremiumAdsAdapter().loadNativeAd(MediationNativeAdConfiguration(context, Bundle().apply { putString("parameter", "unit") }), callback)
        // The native callback gets a NativeAdMapper2 that keeps both the loaded native ad and the
        // callback.
        val mapper = callback.ad as NativeAdMapper2
        val ad = mapper.nativeAd!!
        assertSame(callback, mapper.nativeCallback)
        val view = NativeAdView(context)
        // trackViews binds the ad to the view; after untrackView, a second view gets no ad.
        mapper.trackViews(view, mutableMapOf(), mutableMapOf())
        assertSame(ad, view.getNativeAd())
        mapper.untrackView(view)
        val later = NativeAdView(context)
        mapper.trackViews(later, mutableMapOf(), mutableMapOf())
        assertNull(later.getNativeAd())
        // For the native source, the load error's code is replaced with 102 while its message is
        // kept.
        AdEventRelay(mapper, AdEventRelay.SOURCE_NATIVE).onAdFailedToLoad(LoadAdError(3, "No fill", "domain"))
        assertEquals(listOf("failed 102 No fill"), callback.events)
    }

    @Test
    fun loggerWritesOnlyWhileEnabled() {
        // The switch is global, so it is set back to false at the end; only the message logged
        // while it was true appears, at DEBUG level under the PremiumAdsAdapter tag.
        PremiumAdsAdapter.a = false
        PremiumAdsLogger.log("hidden")
        PremiumAdsAdapter.a = true
        PremiumAdsLogger.log("shown")
        PremiumAdsAdapter.a = false
        val messages = ShadowLog.getLogsForTag("PremiumAdsAdapter").map { it.msg }
        assertEquals(listOf("shown"), messages)
        assertTrue(ShadowLog.getLogsForTag("PremiumAdsAdapter").all { it.type == Log.DEBUG })
    }
}
