/*
 * Stands in for the UI runtime's modifier-local manager: the pending inserted and removed
 * (node, key) pairs, and the walk that collects the consumers of a key from a node down its chain.
 */
package app.modifierlocal

import app.collection.NodeVector
import app.layout.LocalConsumerNode
import app.modifier.ModifierNode

class LocalUpdateManager {
    val insertedKeys = NodeVector(arrayOfNulls(16))
    val insertedNodes = NodeVector(arrayOfNulls(16))
    val removedKeys = NodeVector(arrayOfNulls(16))
    val removedLayoutNodes = NodeVector(arrayOfNulls(16))
    var invalidated = false

    companion object {
        @JvmStatic
        fun invalidateConsumers(node: ModifierNode, key: LocalKey, consumers: MutableSet<LocalConsumerNode>) {
            var current: ModifierNode? = node
            while (current != null) {
                if (current is LocalConsumerNode && key in current.readKeys) {
                    consumers.add(current)
                }
                current = current.child
            }
        }
    }
}
