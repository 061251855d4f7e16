/*
 * Writes an ad component's log lines to the Android log under its tag.
 */
package log

import android.util.Log

class AdLogger(val tag: String) {
    fun write(message: String, isError: Boolean) {
        if (isError) Log.e(tag, message) else Log.d(tag, message)
    }
}
