/*
 * Wraps one of several unrelated delegates behind six interfaces, and the constructor used decides
 * which interface calls can work. The constructor records its kind, casts delegate to the matching
 * type, and fills baseOffset and depth, whose meaning differs per constructor. The sample-size
 * constructors read a fixed size and a count from a byte buffer, and later calls to
 * readNextSampleSize keep reading from that same buffer. The offset-applier form shifts indices by
 * baseOffset only while depth is zero, and pushOffset and popOffset raise and lower depth in
 * matched pairs.
 */
package app.flow

import app.atoms.LeafEntry
import app.boxes.LeafBox
import app.container.QueueHead
import app.container.SampleSource
import app.format.SampleSourceFormat
import app.headers.RequestProperties
import app.media.AudioUtil
import app.media.ByteReader
import app.media.Logger
import app.network.DataSource
import app.network.DataSourceImpl
import app.network.DataSourceProvider
import app.parcel.FetchContext
import app.pricing.ByteBufferWrapper
import app.pricing.MediaLog
import app.pricing.PcmUtil
import app.support.ComposeUiUtils
import app.runtime.OffsetApplier
import app.samples.SampleSizeSource
import app.tracks.TrackSource
import app.util3.ParsableBytes
import app.util3.PcmSizes
import app.util3.TraceLog

class OffsetSampleTable : DurationSpec, DataSourceProvider, SampleSource, OffsetApplier, TrackSource, SampleSizeSource {
    /**
     * Kind is set by each constructor: 0 for the curve, 2 for a byte range, 3 for the flags form,
     * 4 for an action, 5, 7 and 8 for sample-size tables and 6 for an applier; the single-argument
     * constructor stores whatever value it is given.
     */
    @JvmField
    val kind: Int

    /**
     * Methods cast this without checking kind, so calling a method whose cast does not match the
     * constructor used throws ClassCastException.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    val baseOffset: Int

    /**
     * Depth is reused: a sample count for the sample-size forms, a nesting counter for the applier
     * form and a plain length or depth elsewhere.
     */
    @JvmField
    var depth: Int = 0

    /**
     * Kind 3 gets a 256-slot array of nulls with zero offset and depth; any other kind gets
     * RequestProperties(1) with baseOffset and depth both 8000, which are the values
     * createDataSource later passes on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                delegate = arrayOfNulls<OffsetSampleTable>(256)
                baseOffset = 0
                depth = 0
            }
            else -> {
                delegate = RequestProperties(1)
                baseOffset = 8000
                depth = 8000
            }
        }
    }

    /**
     * The range is stored as given; offset and length are not checked against the array size.
     */
    constructor(bytes: ByteArray, offset: Int, length: Int) {
        kind = 2
        delegate = bytes
        baseOffset = offset
        depth = length
    }

    // The low three bits of the flags give the depth, 0 meaning 8
    constructor(offset: Int, flags: Int) {
        kind = 3
        delegate = null
        baseOffset = offset
        // Example: flags 0x0D keep 5, so depth is 5; flags 0x10 keep 0, so depth becomes 8.
        val lowBits = flags and 7
        depth = if (lowBits == 0) 8 else lowBits
    }

    constructor(offset: Int, depth: Int, action: () -> Any?) {
        kind = 4
        baseOffset = offset
        this.depth = depth
        delegate = action
    }

    /**
     * Depth is left at 0 here, so applyOffsets and the set methods add baseOffset until the first
     * pushOffset.
     */
    constructor(applier: OffsetApplier, offset: Int) {
        kind = 6
        delegate = applier
        baseOffset = offset
    }

    constructor(offset: Int, depth: Int, curve: CollectorScope) {
        kind = 0
        baseOffset = offset
        this.depth = depth
        // seekSample and seekSampleTo work only for this kind, because they cast delegate to
        // FetchContext.
        delegate = FetchContext(TweenCurve(offset, depth, curve))
    }

    constructor(head: QueueHead, format: SampleSourceFormat) {
        kind = 5
        delegate = head.data
        (delegate as ByteBufferWrapper).skip(12)
        var size = (delegate as ByteBufferWrapper).readInt()
        if ("audio/raw" == format.mimeType) {
            val frameSize = PcmUtil.frameSize(format.channelCount, format.encoding)
            // Example: stereo 16-bit raw audio gives a frameSize of 4, so a stored size of 6 (6 %
            // 4 = 2) or of 0 is replaced by 4.
            if (size == 0 || size % frameSize != 0) {
                MediaLog.warn("AtomParsers", "Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $size")
                size = frameSize
            }
        }
        // -1 marks a table with no fixed size, so readNextSampleSize reads one int per sample from
        // the buffer that follows the count.
        baseOffset = if (size == 0) -1 else size
        depth = (delegate as ByteBufferWrapper).readInt()
    }

    constructor(box: LeafBox, format: io.bidmachine.media3.common.b_2) {
        kind = 8
        delegate = box.data
        (delegate as ByteReader).skip(12)
        var size = (delegate as ByteReader).readInt()
        if ("audio/raw" == format.n) {
            val encoding = format.F
            val channels = format.D
            val frameSize = AudioUtil.byteDepth(encoding) * channels
            if (size == 0 || size % frameSize != 0) {
                Logger.warn("BoxParsers", "Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $size")
                size = frameSize
            }
        }
        baseOffset = if (size == 0) -1 else size
        depth = (delegate as ByteReader).readInt()
    }

    constructor(entry: LeafEntry, format: androidx.media3.common.b_2) {
        kind = 7
        delegate = entry.data
        (delegate as ParsableBytes).skip(12)
        var size = (delegate as ParsableBytes).readInt()
        if ("audio/raw" == format.n) {
            val encoding = format.H
            val channels = format.F
            val frameSize = PcmSizes.byteDepth(encoding) * channels
            // Unlike kinds 5 and 8, a stored size of 0 passes this test (0 % frameSize is 0) and
            // is not replaced, so it becomes -1 and per-sample sizes are read.
            if (size % frameSize != 0) {
                TraceLog.warn("BoxParsers", "Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $size")
                size = frameSize
            }
        }
        baseOffset = if (size == 0) -1 else size
        depth = (delegate as ParsableBytes).readInt()
    }

    /**
     * Only the single-argument constructor with a kind other than 3 stores RequestProperties, so
     * only such instances can create a data source.
     */
    override fun createDataSource(): DataSource {
        val depth = this.depth
        val properties = this.delegate as RequestProperties
        val baseOffset = this.baseOffset
        return DataSourceImpl(baseOffset, depth, properties)
    }

    override fun getSampleCount(): Int = when (kind) {
        5 -> depth
        7 -> depth
        else -> depth
    }

    override fun getDepth(): Int = depth

    override fun getBaseOffset(): Int = when (kind) {
        5 -> baseOffset
        7 -> baseOffset
        else -> baseOffset
    }

    /**
     * With a fixed size of 4, every call returns 4 without touching the buffer; with -1, each call
     * consumes the next int, so calls must follow sample order.
     */
    override fun readNextSampleSize(): Int = when (kind) {
        5 -> if (baseOffset == -1) (delegate as ByteBufferWrapper).readInt() else baseOffset
        7 -> if (baseOffset == -1) (delegate as ParsableBytes).readInt() else baseOffset
        else -> if (baseOffset == -1) (delegate as ByteReader).readInt() else baseOffset
    }

    override fun applyOffsets(from: Int, to: Int, count: Int) {
        // While depth is zero, indices are shifted by baseOffset; after pushOffset, they pass
        // through unchanged until a matching popOffset brings depth back to zero.
        val effectiveOffset = if (depth == 0) baseOffset else 0
        (delegate as OffsetApplier).applyOffsets(from + effectiveOffset, to + effectiveOffset, count)
    }

    override fun setAt(index: Int, node: Any?) {
        (delegate as OffsetApplier).setAt(index + (if (depth == 0) baseOffset else 0), node)
    }

    override fun setItem(index: Int, node: Any?) {
        (delegate as OffsetApplier).setItem(index + (if (depth == 0) baseOffset else 0), node)
    }

    override fun setRange(index: Int, count: Int) {
        (delegate as OffsetApplier).setRange(index + (if (depth == 0) baseOffset else 0), count)
    }

    override fun flush() {
        (delegate as OffsetApplier).flush()
    }

    override fun forEachItem(value: Any?, block: (Any?, Any?) -> Any?) {
        (delegate as OffsetApplier).forEachItem(value, block)
    }

    override fun getState(): Any? {
        return (delegate as OffsetApplier).getState()
    }

    override fun pushOffset(node: Any?) {
        depth++
        (delegate as OffsetApplier).pushOffset(node)
    }

    /**
     * An unmatched pop is reported, but depth is still decremented and the pop still forwarded, so
     * depth can go negative.
     */
    override fun popOffset() {
        if (depth <= 0) {
            ComposeUiUtils.reportError("OffsetApplier up called with no corresponding down")
        }
        depth--
        (delegate as OffsetApplier).popOffset()
    }

    override fun getOffset(): Int = baseOffset

    override fun seekSample(time: Long, initial: SeekResult, target: SeekResult, velocity: SeekResult): SeekResult =
        (delegate as FetchContext).seekSample(time, initial, target, velocity)

    override fun seekSampleTo(time: Long, initial: SeekResult, target: SeekResult, velocity: SeekResult): SeekResult =
        (delegate as FetchContext).seekSampleTo(time, initial, target, velocity)
}
