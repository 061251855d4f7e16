/*
 * The native objects that the other side of the bridge knows of.
 */
package webview.bridge

import java.util.Collections
import java.util.IdentityHashMap

class InstanceManager {
    private val instances = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())

    fun addInstance(instance: Any) {
        instances.add(instance)
    }

    fun contains(instance: Any): Boolean = instances.contains(instance)

    fun containsInstance(instance: Any): Boolean = contains(instance)
}
