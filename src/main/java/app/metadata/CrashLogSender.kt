/*
 * Sends crash log lines under a name, and keeps the store of the latest entry.
 */
package app.metadata

import android.util.Log

class CrashLogSender(val store: CrashLogEntries) {
    fun send(name: String, lines: List<*>) {
        for (line in lines) {
            Log.i(name, line.toString())
        }
    }
}
