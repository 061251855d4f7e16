/*
 * MultiFunctionAdapter's selectors on their captured objects.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import ads.AdShowListener
import ads.InternalAd
import com.moloco.sdk.internal.publisher.InterstitialAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullscreenAdRendererImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MraidAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.TrackingEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class MultiFunctionAdapterTest {
    @Test
    fun selectorsActOnTheirCapturedObjects() {
        val tracker = ButtonTracker()
        MultiFunctionAdapter(tracker, 0).invoke(AdButton("skip"))
        assertEquals(listOf(AdButton("skip")), tracker.buttons)

        // The result's value is 1234 from the renderer's lambda, not the 99 passed to invoke.
        val time = MultiFunctionAdapter(InterstitialAdRenderer { 1234L }, 1).invoke(99L) as ij.a_2
        assertEquals(1234L, time.value)

        val clicks = ArrayList<String>()
        // An Unconfined scope runs the click callback at once on the calling thread, so clicks is
        // filled before the asserts.
        val events = MraidAdController.Events(CoroutineScope(Dispatchers.Unconfined)) { clicks.add(it) }
        MultiFunctionAdapter(MraidAdController(events), 3).invoke("https://ad.test/click")
        assertEquals(listOf(TrackingEvent.ClickThrough), events.tracked)
        assertEquals(listOf("https://ad.test/click"), clicks)

        val retry = ji.P_2()
        // The captured object here has no members of its own, so the checks fall on the object
        // passed to invoke.
        MultiFunctionAdapter(object : H4.i_2 {}, 4).invoke(retry)
        assertEquals(10, retry.f)
        assertEquals(5, ((retry.c as W0.a_2).captured as Ya.a_2).kind)
        assertTrue((retry.b as ji.N_2).retry)

        val countdown = LinearAdController.Countdown(-1)
        val controller = LinearAdController(countdown)
        MultiFunctionAdapter(controller, 8).invoke(true)
        // 4294967295 is 2^32 − 1, so the start value −1 comes back as its 32 bits read unsigned.
        assertEquals(4294967295L, countdown.remainingSeconds)
        // The same selector with false stops the countdown, so the boolean picks between starting
        // and stopping.
        MultiFunctionAdapter(controller, 8).invoke(false)
        assertFalse(countdown.running)

        val errors = ArrayList<String>()
        val listener = object : AdShowListener {
            override fun onAdShown(ad: InternalAd) {}

            override fun onShowError(error: String) {
                errors.add(error)
            }
        }
        // The renderer reports the error to its show listener, with the message prefixed by "Ad
        // renderer error: ".
        MultiFunctionAdapter(FullscreenAdRendererImpl(listener), 10).invoke(RendererError("no fill"))
        assertEquals(listOf("Ad renderer error: no fill"), errors)
    }

    @Test
    fun selectorsAnswerFromTheirCapturedObjects() {
        val holder = j0.c_2(HashMap(), j0.c_2.Registries(LongArray(0), arrayOf(), arrayOf()))
        assertEquals(true, MultiFunctionAdapter(holder, 16).invoke(Any()))
        holder.d = holder
        // Invoke gets a fresh Any both times, so the flip from true to false follows the holder's
        // d, not the argument.
        assertEquals(false, MultiFunctionAdapter(holder, 16).invoke(Any()))

        val job = kj.B0_2()
        // The exception passed in leaves the holder's job cancelled.
        MultiFunctionAdapter(job, 19).invoke(IllegalStateException("engine down"))
        assertTrue(job.job.isCancelled)

        // Selector 24 renders the projection handed to invoke, not the captured type. A star
        // becomes *, an invariant projection becomes the class name, and a contravariant one gets
        // an in prefix.
        val render = MultiFunctionAdapter(typeOf<String>(), 24)
        assertEquals(
            listOf("*", "java.lang.String", "in java.lang.String"),
            listOf(KTypeProjection.STAR, KTypeProjection.invariant(typeOf<String>()), KTypeProjection.contravariant(typeOf<String>())).map(render::invoke),
        )
        // Selector 28 looks up the argument as a key in the captured JSON object.
        assertEquals("v", MultiFunctionAdapter(org.json.JSONObject("""{"k":"v"}"""), 28).invoke("k"))
    }
}
