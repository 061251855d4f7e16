/*
 * A media codec as the renderers use it: buffers in and out, output surface, parameters and
 * release.
 */
package mediacodec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import decoder.EncryptionInfo
import java.nio.ByteBuffer
import video.FrameListener

interface CodecAdapter {
    fun dequeueInputBufferIndex(): Int

    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int

    fun getOutputFormat(): MediaFormat

    fun getInputBuffer(index: Int): ByteBuffer?

    fun getOutputBuffer(index: Int): ByteBuffer?

    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)

    fun queueSecureInputBuffer(index: Int, info: EncryptionInfo, presentationTimeUs: Long, flags: Int)

    fun releaseOutputBuffer(index: Int, renderTimeNs: Long)

    fun discardOutputBuffer(index: Int)

    fun flush()

    fun release()

    fun setFrameRenderedListener(listener: FrameListener, handler: Handler)

    fun setOutputSurface(surface: Surface)

    fun detachOutputSurface()

    fun setParameters(bundle: Bundle)

    fun setVideoScalingMode(mode: Int)

    fun subscribeVendorParameters(names: ArrayList<String>)

    fun unsubscribeVendorParameters(names: ArrayList<String>)
}
