/*
 * Checks how BidMachineBannerFactory turns an AdMob banner configuration into a BidMachine banner:
 * the requested size maps to a preset, and the placement id and bid response are carried over.
 * When no preset matches, the fallback flag decides between the plain Banner size and a failure
 * that is both returned and reported on the slot.
 */
package app.bannerads

import android.os.Bundle
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MediationUtils
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerSlot
import io.bidmachine.BannerAdSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BidMachineBannerFactoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so slot.failure reflects only that test's calls.
     */
    private val slot = MediationBannerSlot(android.widget.FrameLayout(context))

    private fun create(size: AdSize, fallback: Boolean): Result<BidMachineBannerAd> {
        val parameters = Bundle().apply { putString("placement_id", "placement") }
        val configuration = MediationBannerAdConfiguration(context, parameters, size, "bid", "mark")
        return BidMachineBannerFactory.createBannerAd(configuration, slot, fallback, MediationUtils)
    }

    @Test
    fun requestedSizeMapsToItsPresetWithThePlacementId() {
        val ad = create(AdSize(300, 250), false).getOrThrow()
        assertEquals(BannerAdSize.MediumRectangle, ad.placementConfig.bannerSize)
        assertEquals("placement", ad.placementConfig.placementId)
        assertEquals("bid", ad.bidResponse)
    }

    @Test
    fun unmatchedSizeFallsBackToBannerOnlyWhenAllowed() {
        assertEquals(BannerAdSize.Banner, create(AdSize(100, 100), true).getOrThrow().placementConfig.bannerSize)
        assertNull(slot.failure)
        val result = create(AdSize(100, 100), false)
        assertTrue(result.isFailure)
        // Without fallback the slot receives error code 103, with the same message as the returned
        // exception.
        assertEquals(103, slot.failure!!.code)
        assertEquals(slot.failure!!.message, result.exceptionOrNull()!!.message)
    }
}
