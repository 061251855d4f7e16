/*
 * Tests DispatchLambda, built from a captured value and a kind number and invoked with one or two
 * arguments. Each case checks the result or the change to the captured object. The kinds cover
 * modifier folding and borders, alignment offsets, scroll, pager and drag input, collecting task
 * results, keeping purchase errors, inserting layout nodes, failed diagnostics syncs, and
 * composable content replayed with a composer.
 */
package app.actions

import algorithms.AlgorithmRunner
import algorithms.AlgorithmTask
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.SizeModifier
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.resources.ResourceHelper
import com.google.android.gms.internal.ads.B5_2
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import events.DiagnosticsEvent
import gestures.ScrollScope
import gestures.TokenConfigCache
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import modifier.ComposedModifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pager.PagerState
import packing.Packing
import results.AlgorithmResult
import tracking.DiagnosticsTracker
import trees.NodeTree
import units.IntSize

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun foldsModifiersAndAlignsSizes() {
        val composer = a0.p_2()
        val composed = ComposedModifier({ modifier: Any?, _: Any?, _: Any? -> (modifier as Modifier).size(Dp(4f)) })
        // Folding replaces the ComposedModifier with what its factory builds, leaving one
        // SizeModifier of 4 dp square.
        val folded = DispatchLambda(composer, 22).invoke(Modifier, composed) as Modifier
        assertEquals(listOf(SizeModifier(Dp(4f), Dp(4f))), folded.elements)

        val bordered = DispatchLambda(RectangleShape, 1).invoke(Modifier, BorderStroke(Dp(2f), Color(0xFF0000FF))) as Modifier
        assertEquals(2f, (bordered.elements.single() as BorderModifierNodeElement).width)

        // BiasAlignment(1, 0) over a 100 by 50 space gives x = (1 + 1) / 2 * 100 = 100 and y = (0
        // + 1) / 2 * 50 = 25.
        val offset = DispatchLambda(BiasAlignment(1f, 0f), 6).invoke(IntSize(Packing.packInts(100, 50)), LayoutDirection.Ltr) as j1.j_2
        assertEquals(100 to 25, offset.x to offset.y)
    }

    @Test
    fun forwardsScrollAndDragInput() {
        val scrollable = TokenConfigCache(CoroutineScope(Dispatchers.Unconfined))
        // The scroll is reported as handled, and both deltas must reach the scrollable unchanged.
        assertEquals(true, DispatchLambda(scrollable, 4).invoke(3f, -2f))
        assertEquals(3f to -2f, scrollable.scrolledX to scrollable.scrolledY)

        val pager = PagerState(3)
        DispatchLambda(pager, 9).invoke(object : ScrollScope {}, 7)
        // Asking a three-page pager for page 7 must leave it on page 2, the last index.
        assertEquals(2, pager.pageHolder.page)

        val drags = ArrayList<Long>()
        val observer = object : textfield.DragObserver {
            override fun onStart(position: Long) {}
            override fun onDrag(position: Long) { drags.add(position) }
            override fun onStop() {}
            override fun onCancel() {}
        }
        // Only onDrag is expected, receiving the packed offset's raw value 42.
        DispatchLambda(observer, 14).invoke(pointer.PointerChange(0L, 0L), geometry.PackedOffset(42L))
        assertEquals(listOf(42L), drags)
    }

    @Test
    fun collectsResultsAndHandlesFailedSyncs() {
        val first = object : AlgorithmTask {}
        val second = object : AlgorithmTask {}
        val found = object : AlgorithmResult {}
        var completed: Any? = null
        val runner = AlgorithmRunner(listOf(first, second)) { completed = it }
        DispatchLambda(runner, 23).invoke(first, found)
        // After one of two tasks reports, completion must not have fired yet.
        assertEquals(null, completed)
        DispatchLambda(runner, 23).invoke(second, null)
        // The second task's null result is left out, so the completed list holds only the first
        // result.
        assertEquals(listOf(found), completed)

        val kept = AtomicReference<Any?>()
        val failure = PurchasesError(PurchasesErrorCode.NetworkError)
        DispatchLambda(kept, 21).invoke(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), emptyList<Any?>())
        DispatchLambda(kept, 21).invoke(failure, emptyList<Any?>())
        DispatchLambda(kept, 21).invoke(PurchasesError(PurchasesErrorCode.StoreProblemError), emptyList<Any?>())
        // kept ends as the network error. Neither the cancelled error before it nor the
        // store-problem error after it is what remains stored.
        assertSame(failure, kept.get())

        val tree = NodeTree()
        val node = LayoutNode()
        // Inserting at index 0 into an empty tree makes the node its only child.
        DispatchLambda(tree, 27).invoke(0, node)
        assertEquals(listOf(node), tree.children)

        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("diagnostics", 0)
        val file = File.createTempFile("diagnostics", ".jsonl")
        val tracker = DiagnosticsTracker()
        val syncing = AtomicBoolean(true)
        val helper = ResourceHelper(tracker, B5_2(lazy { preferences }, file), syncing)
        // Three failed syncs with true must count three consecutive failures, delete the
        // diagnostics file and clear the syncing flag.
        repeat(3) { DispatchLambda(helper, 28).invoke(failure, true) }
        assertEquals(3, preferences.getInt("consecutive_failures_count", 0))
        assertFalse(file.exists())
        assertFalse(syncing.get())
        DispatchLambda(helper, 28).invoke(failure, false)
        // After all four calls, the tracker holds exactly these two events in this order.
        assertEquals(listOf(DiagnosticsEvent.MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED, DiagnosticsEvent.CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC), tracker.trackedEvents.map { it.first })
    }

    @Test
    fun composableKindsReplayWithTheGivenComposer() {
        val composer = a0.p_2()
        val block = i0.f_2(0, { c: Any?, _: Any? -> (c as Composer).emitNode("Text", "block", null) }, true)
        composer.compose {
            DispatchLambda(block, 3).invoke(composer, 0)
            DispatchLambda(Modifier, 5).invoke(composer, 0)
            DispatchLambda(null, 7).invoke(composer, 0)
            DispatchLambda(buttons.ButtonIcon.BACK, 10).invoke(composer, 0)
            DispatchLambda(block, 11).invoke(composer, 1)
        }
        // Kind 5 must emit a Spacer, kinds 7 and 10 an Icon each, and kinds 3 and 11 the block's
        // Text.
        assertEquals(listOf("Text", "Spacer", "Icon", "Icon", "Text"), composer.root.children.map { it.name })
        // The first Icon, at index 2, must carry opaque black as its packed ARGB tint.
        assertEquals(0xff000000L, composer.root.children[2].attributes["tint"])
        // Building the back-arrow icon must cache a vector with one path of more than five nodes.
        assertTrue(icons.ArrowBackIcon.cached!!.paths.single().nodes.size > 5)
    }
}
