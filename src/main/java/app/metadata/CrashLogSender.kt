/*
 * Sends crash log lines under a name, keeps the store of the latest entry, and persists the user id
 * and custom keys (internal ones apart) under a name; the write forms are those of a session's
 * metadata.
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

    fun writeUserId(sessionId: String, userId: String) = persistUserId(sessionId, userId)

    @Suppress("UNCHECKED_CAST")
    fun writeKeyValues(sessionId: String, keyValues: Map<*, *>, internal: Boolean) =
        persistKeys(sessionId, keyValues as Map<String, String>, internal)

    fun writeEntries(sessionId: String, entries: List<*>) = send(sessionId, entries)

    val userIds = HashMap<String, String?>()
    val persistedKeys = HashMap<String, Map<String, String>>()
}
