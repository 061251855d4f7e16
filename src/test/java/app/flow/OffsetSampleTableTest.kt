/*
 * OffsetSampleTable's forms: sample-size tables read from their buffer, the applier shifts
 * indices until it goes down a level, the curve animates between values, and the data source
 * form makes HTTP sources.
 */
package app.flow

import app.atoms.LeafEntry
import app.format.SampleSourceFormat
import app.network.DataSourceImpl
import app.runtime.OffsetApplier
import app.util3.ParsableBytes
import android.media.AudioFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class OffsetSampleTableTest {
    /**
     * Lays out 20 header bytes (three zero ints, then the fixed size, then the count), followed by
     * one int per sample. The count is raised to at least 3, so sizes(6) still claims three
     * samples with no per-sample ints after it.
     */
    private fun sizes(fixedSize: Int, vararg perSample: Int): ParsableBytes {
        val buffer = ByteBuffer.allocate(20 + perSample.size * 4).putInt(0).putInt(0).putInt(0)
        buffer.putInt(fixedSize).putInt(perSample.size.coerceAtLeast(3))
        perSample.forEach { buffer.putInt(it) }
        return ParsableBytes(buffer.array())
    }

    @Test
    fun sampleSizeFormsReadTheirBuffer() {
        val perSample = OffsetSampleTable(LeafEntry(0, sizes(0, 7, 9, 11)), SampleSourceFormat("video/avc", 0, 0))
        // A fixed size of 0 makes each read take the next listed size, here 7, 9 and 11 in order,
        // while the base offset reads as -1.
        assertEquals(-1, perSample.getBaseOffset())
        assertEquals(3, perSample.getSampleCount())
        assertEquals(listOf(7, 9, 11), List(3) { perSample.readNextSampleSize() })

        val stereo = SampleSourceFormat("audio/raw", 2, AudioFormat.ENCODING_PCM_16BIT)
        val mismatched = OffsetSampleTable(LeafEntry(0, sizes(6)), stereo)
        // The fixed size 6 does not match the stereo 16-bit frame of 2 × 2 = 4 bytes, and the read
        // returns 4.
        assertEquals(4, mismatched.readNextSampleSize())

        val boxed = OffsetSampleTable(LeafEntry(0, sizes(6)), io.bidmachine.media3.common.b_2("audio/raw", 1, AudioFormat.ENCODING_PCM_16BIT))
        // With one channel the fixed size 6 is kept and returned on every read.
        assertEquals(listOf(6, 6), List(2) { boxed.readNextSampleSize() })

        val format = androidx.media3.common.b_2(media.FormatBuilder().apply {
            sampleMimeType = "audio/raw"
            channel = 2
            pcmEncoding = AudioFormat.ENCODING_PCM_16BIT
        })
        val zeroSized = OffsetSampleTable(LeafEntry(0, sizes(0, 5, 8, 13)), format)
        // A fixed size of 0 again falls back to the listed sizes, even with a raw-audio format.
        assertEquals(listOf(5, 8), List(2) { zeroSized.readNextSampleSize() })
    }

    @Test
    fun applierShiftsIndicesUntilItGoesDown() {
        val calls = mutableListOf<String>()
        val applier = object : OffsetApplier {
            override fun applyOffsets(from: Int, to: Int, count: Int) { calls += "move $from $to $count" }
            override fun setAt(index: Int, node: Any?) { calls += "insert $index" }
            override fun setItem(index: Int, node: Any?) { calls += "insert bottom-up $index" }
            override fun setRange(index: Int, count: Int) { calls += "remove $index $count" }
            override fun flush() {}
            override fun forEachItem(value: Any?, block: (Any?, Any?) -> Any?) {}
            override fun getState(): Any? = null
            override fun pushOffset(node: Any?) { calls += "down" }
            override fun popOffset() { calls += "up" }
        }
        // While the applier is at the top level, offset 10 is added to indices: setAt(1) becomes
        // insert 11 and applyOffsets(0, 2, 1) becomes move 10 12 1. After pushOffset, setRange(3,
        // 1) passes through as remove 3 1. After popOffset the shift is back, so setItem(2)
        // becomes insert 12.
        val table = OffsetSampleTable(applier, 10)
        table.setAt(1, "a")
        table.applyOffsets(0, 2, 1)
        table.pushOffset("a")
        table.setRange(3, 1)
        table.popOffset()
        table.setItem(2, "b")
        assertEquals(listOf("insert 11", "move 10 12 1", "down", "remove 3 1", "up", "insert bottom-up 12"), calls)
    }

    @Test
    fun curveAnimatesAfterItsDelay() {
        // The expectations fit 100 ms of duration after a 50 ms delay, with times given in
        // nanoseconds. At 40 ms the value is still 0. At 100 ms it is 50/100 of the way to 10, so
        // 5, and the rate there is 10 per 0.1 s = 100. At 500 ms it holds the end value 10.
        val curve = OffsetSampleTable(100, 50, CollectorScope { it })
        val from = SeekResult(floatArrayOf(0f))
        val to = SeekResult(floatArrayOf(10f))
        assertEquals(0f, curve.seekSample(40_000_000L, from, to, from).values[0], 0f)
        assertEquals(5f, curve.seekSample(100_000_000L, from, to, from).values[0], 0.001f)
        assertEquals(100f, curve.seekSampleTo(100_000_000L, from, to, from).values[0], 0.01f)
        assertEquals(10f, curve.seekSample(500_000_000L, from, to, from).values[0], 0f)
    }

    @Test
    fun dataSourceFormMakesHttpSources() {
        // The form built with 1 yields a DataSourceImpl whose connect and read timeouts are both
        // 8000 ms.
        val source = OffsetSampleTable(1).createDataSource() as DataSourceImpl
        assertEquals(listOf(8000, 8000), listOf(source.connectTimeoutMillis, source.readTimeoutMillis))
    }
}
