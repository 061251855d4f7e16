/*
 * Told when a codec has rendered a frame: its presentation time and the system time it showed.
 */
package video

import mediacodec.CodecAdapter

fun interface FrameListener {
    fun onFrameRendered(adapter: CodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
