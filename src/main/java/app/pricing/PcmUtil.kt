/*
 * Sizes of PCM audio: frameSize gives the bytes of one frame, a sample for each channel.
 */
package app.pricing

import app.util3.PcmSizes

object PcmUtil {
    @JvmStatic
    fun frameSize(channelCount: Int, encoding: Int): Int = PcmSizes.byteDepth(encoding) * channelCount
}
