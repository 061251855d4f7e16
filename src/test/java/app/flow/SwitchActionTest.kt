/*
 * PollingCoroutine hands frames to the frame clock and, once a frame leaves the duration scale at 0,
 * waits on SwitchAction kind 0 until the scale is back above 0; SwitchAction's other kinds run
 * through invoke.
 */
package app.flow

import app.focus.FocusTargetNode
import app.gestures.ClickableNode
import app.gestures.FocusChildNode
import app.layout.LocalConsumerNode
import app.layout.TreeNode
import app.modifierlocal.LocalKey
import app.modifierlocal.LocalUpdateManager
import app.platform.ValueSlot
import app.purchases.PurchaseRecord
import app.remoteconfig.ItemMap
import app.runtime.FrameClock
import app.subcompose.NodeState
import app.subcompose.SubcomposeComposition
import app.subcompose.SubcomposeState
import app.subcompose.SubcomposeStateOwner
import app.toggle.ToggleNode
import coroutines.TaskScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.StateHolder

@RunWith(RobolectricTestRunner::class)
class SwitchActionTest {
    /**
     * Each frame first yields, which lets the test coroutine run between frames. It then counts
     * the frame and passes frames × 16 ms in nanoseconds as the frame time, so frame 3 reports
     * 48,000,000.
     */
    private class CountingClock : FrameClock {
        @Volatile
        var frames = 0L

        override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
            yield()
            frames++
            return onFrame(frames * 16_000_000L)
        }
    }

    @Test
    fun pollingWaitsWhileTheScaleIsZero() = runBlocking {
        val clock = CountingClock()
        val scale = MotionScale(1.0F)
        val transition = RepeatingTransition()
        // The clock and the MotionScale are both placed in the coroutine context that the polling
        // code runs in.
        val job = launch(clock + scale) {
            PollingCoroutine(StateHolder<Any?>(null), transition).run(TaskScope(this))
        }
        withTimeout(1000) { while (clock.frames < 3) yield() }
        // After three frames the transition has advanced at least 2 × 16,000,000 ns.
        assertTrue(transition.playTimeNanos >= 2 * 16_000_000L)
        scale.scaleFactor = 0.0F
        // The first pause lets any frame already in flight finish. The count must then stay the
        // same over the second pause while the scale is 0.
        delay(100)
        val stopped = clock.frames
        delay(100)
        assertEquals(stopped, clock.frames)
        scale.scaleFactor = 1.0F
        withTimeout(1000) { while (clock.frames <= stopped) yield() }
        // runBlocking waits for its children, so the job is cancelled for the test to return.
        job.cancel()
    }

    @Test
    fun kindsRunTheirBranch() {
        // Kind 1 parses the record's JSON into a JSONObject. Malformed text such as "{" yields an
        // empty object instead of an exception.
        assertEquals(7, (SwitchAction(PurchaseRecord("{\"id\":7}"), 1)() as org.json.JSONObject).getInt("id"))
        assertEquals(0, (SwitchAction(PurchaseRecord("{"), 1)() as org.json.JSONObject).length())

        var clicks = 0
        // Kind 6 runs an enabled node's click lambda once and returns true.
        assertEquals(true, SwitchAction(ClickableNode(true) { clicks++ }, 6)())
        assertEquals(1, clicks)

        val focusParent = FocusChildNode().apply { isAttached = true }
        val focusTarget = FocusTargetNode()
        focusParent.child = focusTarget
        // Kind 7 on an attached parent hands focus to its child, which records direction 7.
        assertEquals(true, SwitchAction(focusParent, 7)())
        assertEquals(7, focusTarget.focusDirection)

        // Kind 11 on an empty map returns this fixed 64-character hex string.
        assertEquals(
            "44136fa355b3678a1146ad16f7e8649e94fb4fc21fe77e8310c060f61caaff8a",
            SwitchAction(ItemMap(emptyMap()), 11)()
        )

        val root = TreeNode()
        root.children.add(TreeNode())
        val slot = NodeState(SubcomposeComposition())
        val state = SubcomposeState(root).apply { nodeStates.add(slot) }
        // Kind 15 marks the node state for forced recomposition and leaves the root with a pending
        // measure.
        SwitchAction(SubcomposeStateOwner(state), 15)()
        assertTrue(slot.forceRecompose)
        assertTrue(root.isMeasurePending())

        val lookahead = TreeNode(lookaheadRoot = TreeNode()).apply { children.add(TreeNode()); delegates.measurePending = true }
        // When the root has a lookahead root, the same call sets the lookahead measure flag.
        SwitchAction(SubcomposeStateOwner(SubcomposeState(lookahead).apply { nodeStates.add(NodeState(SubcomposeComposition())) }), 15)()
        assertTrue(lookahead.delegates.lookaheadMeasurePending)

        val key = LocalKey("theme")
        val consumer = LocalConsumerNode().apply { isAttached = true; readKeys.add(key) }
        val manager = LocalUpdateManager().apply {
            insertedNodes.add(consumer)
            insertedKeys.add(key)
            removedLayoutNodes.add(TreeNode(consumer))
            removedKeys.add(key)
            invalidated = true
        }
        // Kind 18 runs the manager's pending updates. The attached consumer reading key "theme" is
        // notified once, even though it appears both as an inserted node and inside a removed
        // node. Both pending lists end up empty and the invalidated flag clears.
        SwitchAction(manager, 18)()
        assertEquals(1, consumer.changeCount)
        assertEquals(0, manager.insertedNodes.size + manager.removedLayoutNodes.size)
        assertFalse(manager.invalidated)

        assertEquals("Cleanup is skipped due not existing eviction policy (free space null%)", SwitchAction(null, 20)())
        // Kind 20 on null reports the free space as "null". Kind 21 puts the pair's second value
        // into the cache message.
        assertEquals("Return from cache: a.mp4", SwitchAction(Pair(1, "a.mp4"), 21)())

        var checked: Boolean? = null
        // Kind 27 calls the toggle's callback with the opposite of its current state, so true
        // gives false.
        SwitchAction(ToggleNode(true) { checked = it }, 27)()
        assertEquals(false, checked)

        val valueSlot = ValueSlot("held")
        // Kind 99 clears the value slot to null.
        SwitchAction(valueSlot, 99)()
        assertNull(valueSlot.value)
    }
}
