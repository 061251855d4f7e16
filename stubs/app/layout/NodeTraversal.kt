/*
 * Stands in for the UI runtime's node-tree helpers: queuing a node's children, popping a pending
 * vector, and reading a composition-local value provided to the tree.
 */
package app.layout

import app.collection.NodeVector
import app.modifier.ModifierNode
import layout.NodeUtils

object NodeTraversal {
    @JvmField
    val providedLocals = HashMap<Any, Any?>()

    @JvmStatic
    fun addChildren(vector: NodeVector, node: ModifierNode) {
        node.child?.let { vector.add(it) }
    }

    @JvmStatic
    fun pop(vector: NodeVector?): ModifierNode? = NodeUtils.popOrNull(vector)

    @JvmStatic
    fun currentValueOf(node: ModifierNode, local: Any): Any? = providedLocals[local]
}
