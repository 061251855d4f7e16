/*
 * Writes the media layer's informational log lines.
 */
package app.util

import android.util.Log

object AppLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
