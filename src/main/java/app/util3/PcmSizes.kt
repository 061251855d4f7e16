/*
 * Sizes of PCM audio: byteDepth gives the bytes of one sample in an encoding of android.media.AudioFormat.
 */
package app.util3

import android.media.AudioFormat

object PcmSizes {
    @JvmStatic
    fun byteDepth(encoding: Int): Int = when (encoding) {
        AudioFormat.ENCODING_PCM_8BIT -> 1
        AudioFormat.ENCODING_PCM_16BIT -> 2
        AudioFormat.ENCODING_PCM_24BIT_PACKED -> 3
        AudioFormat.ENCODING_PCM_32BIT, AudioFormat.ENCODING_PCM_FLOAT -> 4
        else -> throw IllegalArgumentException("Unexpected PCM encoding: $encoding")
    }
}
