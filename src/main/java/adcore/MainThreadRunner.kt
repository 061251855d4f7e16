/* Runs work on the main thread. */
package adcore

import android.os.Handler
import android.os.Looper

object MainThreadRunner {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
