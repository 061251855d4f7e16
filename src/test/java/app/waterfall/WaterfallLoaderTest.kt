package app.waterfall

import ads.InternalAd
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
    @Test
    fun runsEachNextUnitAndFinishesWhenNoneIsLeft() {
        val units = listOf(Waterfall.Configuration.AdUnit("a", 1.0), Waterfall.Configuration.AdUnit("b", 2.0), Waterfall.Configuration.AdUnit("c", 3.0))
        val loaded = ArrayList<String>()
        val loader = WaterfallLoader(RuntimeEnvironment.getApplication(), "w", "placement", "request", AdsFormat.Banner, 3) { _, _, _, unit, _ ->
            if (unit.adUnitId == "b") null else InternalAd(unit).also { loaded.add(unit.adUnitId) }
        }
        @Suppress("UNCHECKED_CAST")
        (loader.pending as ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>).addAll(units.drop(1))
        DispatchRunnable(27, loader, units[0]).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("a", "c"), loaded)
        assertEquals(3, loader.completedSteps)
        assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, loader.statuses["b"])
        assertEquals(Waterfall.Result.AdUnit.Status.STATUS_LOADED, loader.statuses["c"])
        assertTrue(loader.finished)
    }
}
