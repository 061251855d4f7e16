/*
 * The latest crash log entry, marked while it waits to be stored, and the executor that stores it.
 */
package app.metadata

import java.util.concurrent.atomic.AtomicMarkableReference

class CrashLogEntries(val c: Any) {
    val h: Any = AtomicMarkableReference<String?>(null, false)
    var stored: String? = null
    val keyValues = HashMap<String, String>()

    companion object {
        fun limit(maxLength: Int, message: String): String =
            if (message.length > maxLength) message.substring(0, maxLength) else message
    }
}
