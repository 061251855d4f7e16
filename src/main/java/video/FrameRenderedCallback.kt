/*
 * Hears that a codec adapter rendered a frame: its presentation time and the system time it was
 * rendered at.
 */
package video

import mediacodec.CodecAdapter

interface FrameRenderedCallback {
    fun onFrameRendered(adapter: CodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
