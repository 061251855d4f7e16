/*
 * Runs an adapter's work on the main thread, in the order it is handed in.
 */
package app.links

import android.os.Handler
import android.os.Looper

object LinkResolver {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun resolve(task: Runnable) {
        handler.post(task)
    }
}
