/*
 * Hands a codec's rendered-frame reports on to a frame listener, naming the adapter they came
 * through.
 */
package mediacodec

import android.media.MediaCodec
import video.FrameListener

class FrameRenderedRelay(val adapter: CodecAdapter, val listener: FrameListener, val kind: Int) :
    MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
