/*
 * CallbackAdapter forwards samples, instance creation, web messages and listener calls to its target by kind.
 */
package app.callbacks

import adapter.callbacks.CounterSnapshot
import app.analytics.PlaybackStatsCollector
import app.metrics.MetricsCollector
import app.playback.MediaInfo
import app.playback.PlayerFault
import app.webview.WebviewState
import extractors.EventTrackReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import parsing.ParsableBuffer
import playback.PlaybackListener
import webkitapi.WebMessageData

class CallbackAdapterTest {
    @Test
    fun forwardsEachCallbackToItsTargetByKind() {
        // Seven bytes: kind 12 passes only the trailing 7, 8 to the reader, while kind 0 passes
        // all of them.
        val sei = byteArrayOf(5, 1, 9, 4, 2, 7, 8)
        val reader = EventTrackReader()
        CallbackAdapter(reader, 12).onSampleData(10L, ParsableBuffer(sei))
        CallbackAdapter(reader, 0).onSampleData(20L, ParsableBuffer(sei))
        // The reader records one (time, bytes) pair per call, in call order.
        assertEquals(listOf(10L, 20L), reader.outputs.map { it.first })
        assertArrayEquals(byteArrayOf(7, 8), reader.outputs[0].second)
        assertArrayEquals(sei, reader.outputs[1].second)

        // Kind 27 calls the given constructor, and kind 0 instantiates the given class.
        assertEquals("", CallbackAdapter(String::class.java.getConstructor(), 27).createInstance())
        assertTrue(CallbackAdapter(StringBuilder::class.java, 0).createInstance() is StringBuilder)

        val owned = ArrayList<Boolean>()
        val ownership: (Boolean) -> Unit = { owned.add(it) }
        // Kind 10 reports to the lambda only when the fourth argument is true, giving true for the
        // data "own" and false for anything else, so the third call records nothing.
        CallbackAdapter(ownership, 10).onPostMessage(null, WebMessageData("own"), null, true, null)
        CallbackAdapter(ownership, 10).onPostMessage(null, WebMessageData("other"), null, true, null)
        CallbackAdapter(ownership, 10).onPostMessage(null, WebMessageData("own"), null, false, null)
        assertEquals(listOf(true, false), owned)
        val state = WebviewState(CoroutineScope(Dispatchers.Unconfined))
        // Kind 3 keeps string messages; the byte array message is not recorded.
        CallbackAdapter(state, 3).onPostMessage(null, WebMessageData("hello"), null, false, null)
        CallbackAdapter(state, 3).onPostMessage(null, WebMessageData(byteArrayOf(1)), null, true, null)
        assertEquals(listOf("hello"), state.messages)

        val heard = ArrayList<MediaInfo>()
        val listener = object : PlaybackListener {
            override fun onShuffleModeEnabledChanged(enabled: Boolean) {}
            override fun onSkipSilenceEnabledChanged(enabled: Boolean) {}
            override fun onMediaMetadataChanged(mediaMetadata: MediaInfo) {
                heard.add(mediaMetadata)
            }
        }
        val info = MediaInfo()
        // Kind 1 passes the MediaInfo to onMediaMetadataChanged.
        CallbackAdapter(info, 1).invoke(listener)
        assertSame(info, heard.single())
        val stats = PlaybackStatsCollector()
        // Kind 8 adds each snapshot to the totals: dropped 2 + 1 = 3 and rendered 30 + 5 = 35.
        CallbackAdapter(CounterSnapshot(2, 30), 8).invoke(stats)
        CallbackAdapter(CounterSnapshot(1, 5), 8).invoke(stats)
        assertEquals(3, stats.droppedTotal)
        assertEquals(35, stats.renderedTotal)
        val metrics = MetricsCollector()
        val fault = PlayerFault("decoder")
        // Kind 30 hands the fault to the collector as its pending failure.
        CallbackAdapter(fault, 30).invoke(metrics)
        assertSame(fault, metrics.pendingFailure)
    }
}
