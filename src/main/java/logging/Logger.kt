/*
 * The ad SDK's debug log, by tag; forced messages are written at info level.
 */
package logging

import android.util.Log

object Logger {
    fun debug(tag: String, message: String, force: Boolean) {
        if (force) Log.i(tag, message) else Log.d(tag, message)
    }
}
