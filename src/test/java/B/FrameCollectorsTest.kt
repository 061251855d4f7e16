/*
 * Frame collectors h_2, g_2, g0_2 and h0_2: channel consumption, thinning, skipped equal values, per-frame values.
 */
package B

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FrameCollectorsTest {
    @Test
    fun consumesTheChannelThinningBurstsAndSkippingTheCurrentValue() {
        val store = d_2(0f)
        val told = ArrayList<Any?>()
        val listener = mutableStateOf<Any?>({ value: Any? -> told.add(value) })
        val spec = mutableStateOf<Any?>(null)
        // The channel is unlimited, so all four sends succeed at once. Closing it lets h_2's
        // consumption finish.
        val channel = Channel<Any?>(Channel.UNLIMITED)
        listOf(1f, 2f, 3f, 3f).forEach { channel.trySend(it) }
        channel.close()
        runBlocking {
            // coroutineScope waits for any work h_2 starts in the scope before g_2 runs.
            coroutineScope { h_2(channel, store, spec, listener).invoke(this) }
            g_2(3f, store, spec, listener).invoke(this)
        }
        // Of 1, 2, 3, 3, the listener hears only 2 and 3. g_2 with 3f adds nothing, because the
        // store already holds 3.
        assertEquals(listOf<Any?>(2f, 3f), told)
        assertEquals(3f, store.e.value)
    }

    @Test
    fun computesEachFrameAndReappliesTheKeptRun() {
        // The animation goes from 0f to 10f over 100. With the identity mapping, 50 after the
        // start of 1000 gives 5f, and 200 after it is past the end, so the value stays at 10f and
        // the state stops running.
        val animation = j_2(y0_2({ (it as Number).toFloat() }, { it }), 0f, 10f, 100L)
        val state = o_2(0f)
        val holder = Ref.ObjectRef<Any?>()
        val frames = ArrayList<Any?>()
        g0_2(holder, 0f, animation, t_2(0f), state, 1f, null).invoke(1000L)
        assertEquals(0f, (holder.element as m).value)
        val next = h0_2(holder, 1f, animation, state) { frames.add((it as m).value) }
        next.invoke(1050L)
        next.invoke(1200L)
        assertEquals(listOf<Any?>(5f, 10f), frames)
        assertEquals(10f, state.value)
        assertEquals(false, state.isRunning)
    }
}
