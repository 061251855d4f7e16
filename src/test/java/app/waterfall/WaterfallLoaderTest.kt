/*
 * WaterfallLoader runs each next unit through the ad unit loader and finishes when none is left.
 */
package app.waterfall

import android.os.Looper
import app.callbacks2.DispatchRunnable
import io.bidmachine.AdsFormat
import io.bidmachine.protobuf.Waterfall
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WaterfallLoaderTest {
    private fun run(format: AdsFormat, vararg ids: String): WaterfallLoader {
        val units = ids.mapIndexed { index, id -> Waterfall.Configuration.AdUnit(id, index + 1.0) }
        val loader = WaterfallLoader(RuntimeEnvironment.getApplication(), "w", "placement", "request", format, 3, GamAdUnitLoader())
        @Suppress("UNCHECKED_CAST")
        (loader.pending as ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>).addAll(units.drop(1))
        DispatchRunnable(27, loader, units[0]).run()
        shadowOf(Looper.getMainLooper()).idle()
        return loader
    }

    @Test
    fun runsEachNextUnitAndFinishesWhenNoneIsLeft() {
        val loader = run(AdsFormat.Interstitial, "a", " ", "c")

        assertEquals(3, loader.completedSteps)
        assertEquals(listOf(Waterfall.Result.AdUnit.Status.STATUS_LOADED, Waterfall.Result.AdUnit.Status.STATUS_FAILED,
            Waterfall.Result.AdUnit.Status.STATUS_LOADED), listOf("a", " ", "c").map { loader.statuses[it] })
        assertEquals(2, loader.adUnitSet.countFor(AdsFormat.Interstitial))
        assertTrue(loader.finished)
    }

    @Test
    fun aFormatWithoutAnInternalAdSkipsEachUnit() {
        val loader = run(AdsFormat.Native, "a", "b")

        assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, loader.statuses["b"])
        assertEquals(2, loader.completedSteps)
        assertTrue(loader.finished)
    }
}
