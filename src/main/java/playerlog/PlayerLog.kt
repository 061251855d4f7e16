/*
 * The player's log.
 */
package playerlog

import android.util.Log

/**
 * Logs a message and optional throwable at error level under a tag.
 */
object PlayerLog {
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
