/*
 * The main thread's handler, for posting and removing delayed work.
 */
package common

import android.os.Handler
import android.os.Looper

object UiExecutor {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
