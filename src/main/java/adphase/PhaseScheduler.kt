/* Runs an ad phase's work on the main thread after a delay in milliseconds. */
package adphase

import android.os.Handler
import android.os.Looper

class PhaseScheduler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun schedule(delayMillis: Long, token: Any?, task: () -> Unit) {
        handler.postAtTime({ task() }, token, android.os.SystemClock.uptimeMillis() + delayMillis)
    }
}
