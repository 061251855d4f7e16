/*
 * Queues a codec's input buffers on a thread of its own.
 */
package codecfactory

import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread

/**
 * Posts each queueInputBuffer call to the thread's looper, so the codec is fed off the caller's
 * thread. start must run before queueInputBuffer, or the !! throws.
 */
class BufferEnqueuer(val codec: MediaCodec, val thread: HandlerThread) {
    private var handler: Handler? = null

    fun start() {
        thread.start()
        handler = Handler(thread.looper)
    }

    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        handler!!.post { codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags) }
    }

    fun shutdown() {
        thread.quitSafely()
    }
}
