/*
 * Writes the SDK log's messages to android.util.Log; kind picks the level, 0 being debug.
 */
package io.bidmachine

import android.util.Log

class LogHandler(val kind: Int) : (String, String) -> Unit {
    override fun invoke(tag: String, message: String) {
        if (kind == 0) Log.d(tag, message) else Log.i(tag, message)
    }
}
