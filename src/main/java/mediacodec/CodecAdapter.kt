/*
 * The calls a media renderer makes on a codec: parameters, input and output buffers, the output
 * surface and format, flushing and releasing.
 */
package mediacodec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import crypto.CryptoDescriptor
import video.FrameRenderedCallback
import java.nio.ByteBuffer

interface CodecAdapter {
    fun setParameters(parameters: Bundle)

    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)

    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int

    fun flush()

    fun getOutputFormat(): MediaFormat

    fun getInputBuffer(index: Int): ByteBuffer?

    fun setOutputSurface(surface: Surface)

    fun dequeueInputBufferIndex(): Int

    fun getOutputBuffer(index: Int): ByteBuffer?

    fun renderOutputBuffer(index: Int, timestampNs: Long) {}

    fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoDescriptor, presentationTimeUs: Long, flags: Int) {}

    fun releaseOutputBuffer(index: Int) {}

    fun detachOutputSurface() {}

    fun release() {}

    fun setOnFrameRenderedListener(callback: FrameRenderedCallback, handler: Handler) {}

    fun setVideoScalingMode(mode: Int) {}
}
