/*
 * The media code's log: error writes an error under the tag, warn a warning.
 */
package medialog

import android.util.Log

object MediaLog {
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
