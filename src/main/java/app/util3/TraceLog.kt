/*
 * Logs the media code's warnings under their tag.
 */
package app.util3

import android.util.Log

object TraceLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
