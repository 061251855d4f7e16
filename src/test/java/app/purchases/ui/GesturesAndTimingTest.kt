/*
 * Exercises three generated lambda classes under Robolectric: a pointer-input handler that records
 * a press into a tracker, action lambdas whose constructor arguments pick what they do, and
 * composable content lambdas that emit named nodes or build a scroll modifier. Each test builds
 * its inputs directly, invokes the lambda once, and then inspects the state left behind. That
 * state is the tracker's position state, the consumed flags on the pointer changes, the video
 * player's looping flag, the nodes recorded by the composer and the scrollable element's state. In
 * the pointer test both events are queued into the scheduler before the handler starts, and
 * runBlocking waits for the handler to finish before anything is asserted.
 */
package app.purchases.ui

import android.media.MediaPlayer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.a_2.ScrollableElement
import androidx.compose.ui.Modifier
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import app.video.VideoPlayer
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import flow.collect.MutableInteractionSource
import gestures.PressPosition
import gestures.PressTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pointer.EntryBatch
import pointer.PointerChange
import pointer.Scheduler
import platform.ViewConfig
import runtime.MutableStateImpl

@RunWith(RobolectricTestRunner::class)
class GesturesAndTimingTest {
    @Test
    fun pressIsStoredAsPressedAtAndTheReleaseIsConsumed() {
        val tracker = PressTracker()
        val scheduler = Scheduler(ViewConfig(8000f, 8f, 300L, 0f))
        // The press and the release share one position value and differ only in time, 10 then 20,
        // and in the pressed flag, so the stored offset can be checked against that single value.
        val down = PointerChange(10L, 0x0005_0007L)
        val up = PointerChange(20L, 0x0005_0007L, pressed = false)
        scheduler.send(EntryBatch(listOf(down)))
        scheduler.send(EntryBatch(listOf(up)))
        // The collector is cast to a one-argument suspending function so it can be called with the
        // scheduler directly; the cast cannot be checked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val handler = TimeUpdateCollector(A.t_2(tracker, 0), null) as suspend (Any?) -> Any?
        runBlocking { handler(scheduler) }
        // The tracker exposes its position only through a MutableStateImpl holding a
        // PressPosition, so the press is read back through that state.
        assertEquals(0x0005_0007L, ((tracker.positionState as MutableStateImpl).value as PressPosition).offset)
        // Both changes must come out consumed, the release as well as the press.
        assertTrue(down.isConsumed && up.isConsumed)
    }

    @Test
    fun actionsRunWhenEnabledSetLoopingAndPassTheNegationOn() {
        // The flag decides whether the block runs: false skips it and true runs it, so exactly one
        // increment is expected.
        var runs = 0
        ActionLambda(false) { runs++ }.invoke()
        ActionLambda(true) { runs++ }.invoke()
        assertEquals(1, runs)

        val video = VideoPlayer(RuntimeEnvironment.getApplication(), false)
        // Kind 1 copies its boolean into the player's looping flag; the first call happens before
        // any MediaPlayer is attached and the second after one is assigned.
        ActionLambda(1, video, true).invoke()
        assertTrue(video.looping)
        video.mediaPlayer = MediaPlayer()
        ActionLambda(1, video, false).invoke()
        assertFalse(video.looping)

        // told starts as null so a callback that never fires fails the check; kind 2 hands on the
        // negation, so true arrives as false.
        var told: Boolean? = null
        ActionLambda(2, { value: Boolean -> told = value }, true).invoke()
        assertEquals(false, told)
    }

    @Test
    fun contentDrawsLabelsBuildsAScrollModifierAndDrawsOnlyALoadedPaywall() {
        // The composer records every emitted node in a tree under root, which is flattened after
        // composition for lookups by name.
        val composer = a0.p_2()
        var clicks = 0
        var scrollModifier: Modifier? = null
        val position = O.x0_2(Orientation.Horizontal)
        position.b.setFloat(100f)
        val product = StoreProduct("Pro", Price(4_990_000, "USD", "$4.99"), null, "pro")
        val loaded = Tc.LoadedPaywallState(
            Tc.LoadedPaywallState.Offering(Tc.LoadedPaywallState.Packages(Uc.q_2(PurchasePackage("monthly", e0_2.MONTHLY, product, PresentedOfferingContext("default"))))),
            androidx.compose.runtime.mutableStateOf(null),
        )
        composer.compose {
            // The first content lambda emits a TextButton whose click increments clicks and a Text
            // whose label comes from the supplied function.
            ContentLambda(O.q_2 { _, _ -> "Restore" }, true) { clicks++ }.invoke(LabelItemScope, composer, 0)
            scrollModifier = ContentLambda(position, true, MutableInteractionSource()).invoke(null, composer, 0) as Modifier
            // A load state that is not a LoadedPaywallState emits no Paywall node, so single()
            // below finds only the node from the loaded state.
            ContentLambda(object : Tc.PaywallLoadState {}, Tc.n { }, true).invoke(null, composer, 0)
            ContentLambda(loaded, Tc.n { }, false).invoke(null, composer, 0)
        }
        val nodes = composer.root.flatten()
        (nodes.single { it.name == "TextButton" }.value as () -> Unit)()
        assertEquals(1, clicks)
        assertEquals("Restore", nodes.single { it.name == "Text" }.value.toString())
        assertEquals(loaded, nodes.single { it.name == "Paywall" }.value)

        val element = scrollModifier!!.elements.single() as ScrollableElement
        assertEquals(Orientation.Horizontal, element.orientation)
        // Both flags come out true, so the element scrolls in reverse and accepts input.
        assertTrue(element.enabled && element.reverseDirection)
        // The first delta of 30 is consumed in full and the second of 90 is clipped to 70;
        // together that is 100, the value set on position.b, after which no forward room is left.
        assertEquals(30f, element.state.dispatchRawDelta(30f))
        assertEquals(70f, element.state.dispatchRawDelta(90f))
        assertFalse(element.state.canScrollForward())
    }
}
