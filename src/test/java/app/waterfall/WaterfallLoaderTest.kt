/*
 * WaterfallLoader runs each next unit through the ad unit loader and finishes when none is left,
 * telling its callback when no ad of its format loaded; the best loaded ad shows and reports to its
 * ad process.
 */
package app.waterfall

import adapters.ProcessCallbackHolder
import adserrors.BidError
import ads.AdShowCallback
import android.app.Activity
import android.os.Looper
import app.callbacks2.DispatchRunnable
import app.callbacks2.TaskRunner
import com.moloco.sdk.internal.publisher.nativead.ui.MultiFunctionAdapter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullscreenAdRendererImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdsFormat
import io.bidmachine.protobuf.Waterfall
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WaterfallLoaderTest {
    /**
     * Counts calls of the callback lambda given to each WaterfallLoader.
     */
    private var failures = 0

    private fun run(format: AdsFormat, vararg ids: String): WaterfallLoader {
        // Each id becomes a unit with index + 1.0 as its second value, so three ids get 1.0, 2.0
        // and 3.0.
        val units = ids.mapIndexed { index, id -> Waterfall.Configuration.AdUnit(id, index + 1.0) }
        val loader = WaterfallLoader(RuntimeEnvironment.getApplication(), "w", "placement", "request", format, 3, GamAdUnitLoader()) { failures++ }
        @Suppress("UNCHECKED_CAST")
        (loader.pending as ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>).addAll(units.drop(1))
        DispatchRunnable(27, loader, units[0]).run()
        shadowOf(Looper.getMainLooper()).idle()
        return loader
    }

    @Test
    fun runsEachNextUnitAndFinishesWhenNoneIsLeft() {
        // The blank id fails while a and c load, giving three completed steps, two stored
        // interstitials and no callback.
        val loader = run(AdsFormat.Interstitial, "a", " ", "c")

        assertEquals(3, loader.completedSteps)
        assertEquals(listOf(Waterfall.Result.AdUnit.Status.STATUS_LOADED, Waterfall.Result.AdUnit.Status.STATUS_FAILED,
            Waterfall.Result.AdUnit.Status.STATUS_LOADED), listOf("a", " ", "c").map { loader.statuses[it] })
        assertEquals(2, loader.adUnitSet.countFor(AdsFormat.Interstitial))
        assertTrue(loader.finished)
        assertEquals(0, failures)
    }

    @Test
    fun aFormatWithoutAnInternalAdSkipsEachUnit() {
        // For Native the second unit is skipped, both steps still complete and the callback fires
        // once.
        val loader = run(AdsFormat.Native, "a", "b")

        assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, loader.statuses["b"])
        assertEquals(2, loader.completedSteps)
        assertTrue(loader.finished)
        assertEquals(1, failures)
    }

    @Test
    fun aShownAdAndARendererShowErrorReachTheAdProcess() {
        // Takes a loaded interstitial from a two-unit run to show below.
        val ad = run(AdsFormat.Interstitial, "a", "b").adUnitSet.find(AdsFormat.Interstitial)!!
        val calls = ArrayList<String?>()
        // The proxy records each AdProcessCallback method name, then the message of each argument
        // read as a BidError, and returns null.
        val process = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdProcessCallback::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty().map { (it as BidError).message }
            null
        } as AdProcessCallback
        val listener = AdShowCallback(ProcessCallbackHolder(process))
        // Kind 16 shows the ad and gives processShown; the timeout renderer error then gives
        // processShowFail with its message, and showing again gives processShowFail with the
        // already-shown message.
        TaskRunner(16, ad, Robolectric.buildActivity(Activity::class.java).get(), listener).run()
        MultiFunctionAdapter(FullscreenAdRendererImpl(listener), 10).invoke(d_2("timeout"))
        TaskRunner(16, ad, Robolectric.buildActivity(Activity::class.java).get(), listener).run()

        assertEquals(
            listOf("processShown", "processShowFail", "Ad renderer error: timeout", "processShowFail", "The ad has already been shown."),
            calls,
        )
    }
}
