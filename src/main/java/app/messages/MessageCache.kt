/*
 * Messages kept for later, by text, with the store they are cached in and the flusher that writes
 * the store out.
 */
package app.messages

import java.io.Flushable

class MessageCache(val cache: Store, val flusher: Flushable) {
    val messages = HashMap<String, Any?>()

    fun clearKey(message: String) {
        messages.remove(message)
    }

    /* The store cached messages are kept in. */
    fun interface Store {
        fun evict(message: String)
    }
}
