/*
 * Keeps the native objects that the host program knows, each under its own identifier.
 */
package webview.bridge

import java.util.IdentityHashMap

class InstanceManager {
    private val identifiers = IdentityHashMap<Any, Long>()

    fun addHostCreatedInstance(instance: Any): Long = synchronized(identifiers) {
        identifiers.getOrPut(instance) { identifiers.size.toLong() }
    }

    fun containsInstance(instance: Any): Boolean = synchronized(identifiers) { identifiers.containsKey(instance) }

    fun contains(instance: Any): Boolean = containsInstance(instance)
}
