/*
 * Sends crash log lines under a name, keeps the store of the latest entry, and persists the user id
 * and custom keys (internal ones apart) under a name.
 */
package app.metadata

import android.util.Log

class CrashLogSender(val store: CrashLogEntries) {
    fun send(name: String, lines: List<*>) {
        for (line in lines) {
            Log.i(name, line.toString())
        }
    }

    fun persistUserId(name: String, userId: String?) {
        synchronized(userIds) { userIds[name] = userId }
    }

    fun persistKeys(name: String, keys: Map<String, String>, internal: Boolean) {
        synchronized(persistedKeys) { persistedKeys[if (internal) "$name-internal" else name] = keys }
    }

    val userIds = HashMap<String, String?>()
    val persistedKeys = HashMap<String, Map<String, String>>()
}
