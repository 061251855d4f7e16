/*
 * Posts work to the main thread, tagged with a token it can later be removed by.
 */
package visibility

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class UiExecutor(val handler: Handler = Handler(Looper.getMainLooper())) {
    constructor(name: String) : this()

    fun log(token: Any?, runnable: Runnable) = post(token, runnable)

    fun post(token: Any?, runnable: Runnable) {
        handler.postAtTime(runnable, token, SystemClock.uptimeMillis())
    }
}
