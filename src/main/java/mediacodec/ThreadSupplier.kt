/*
 * Gives the thread that a codec's work runs on.
 */
package mediacodec

import android.os.HandlerThread

fun interface ThreadSupplier {
    fun get(): HandlerThread
}
