/*
 * Passes a codec's frame rendered events on to the callback, naming the adapter that wraps the
 * codec.
 */
package mediacodec

import android.media.MediaCodec
import video.FrameRenderedCallback

class FrameRenderedForwarder(
    private val adapter: CodecAdapter,
    private val callback: FrameRenderedCallback,
    private val kind: Int
) : MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        callback.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
