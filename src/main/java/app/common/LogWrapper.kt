/* Holds the log handler; by default error lines go to android.util.Log. */
package app.common

import android.util.Log

object LogWrapper {
    @JvmStatic
    var handler: LogHandler = LogHandler { tag, message, throwable -> Log.e(tag, message, throwable) }
}
