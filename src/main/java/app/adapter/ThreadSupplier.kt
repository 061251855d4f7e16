/*
 * Gives a new thread for a codec of one track type: kind 0 the thread its callbacks run on, kind 1
 * the thread its input is queued on.
 */
package app.adapter

import android.os.HandlerThread
import app.util.LogTag

class ThreadSupplier(private val trackType: Int, private val kind: Int) {
    fun get(): HandlerThread = when (kind) {
        0 -> HandlerThread("MediaCodecAsyncAdapter:" + LogTag.trackTypeName(trackType))
        else -> HandlerThread("MediaCodecQueueingThread:" + LogTag.trackTypeName(trackType))
    }
}
