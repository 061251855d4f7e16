/*
 * The media codec renderers' log.
 */
package medialog

import android.util.Log

object MediaLog {
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
