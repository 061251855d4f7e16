/*
 * The calls a media renderer makes on a codec: parameters, input and output buffers, the output
 * surface and format, flushing and releasing. Where callers name one call in two forms, the
 * second hands on to the first.
 */
package mediacodec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import crypto.CryptoDescriptor
import decoder.EncryptionInfo
import video.FrameListener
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

    fun releaseOutputBuffer(index: Int, renderTimeNs: Long) = renderOutputBuffer(index, renderTimeNs)

    fun discardOutputBuffer(index: Int) = releaseOutputBuffer(index)

    fun setFrameRenderedListener(listener: FrameListener, handler: Handler) = setOnFrameRenderedListener(listener, handler)

    fun queueSecureInputBuffer(index: Int, info: EncryptionInfo, presentationTimeUs: Long, flags: Int) {}

    fun subscribeVendorParameters(names: ArrayList<String>) {}

    fun unsubscribeVendorParameters(names: ArrayList<String>) {}
}
