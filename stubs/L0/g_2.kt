/*
 * Stand-in for the UI runtime's node helpers under their renamed name: f takes the last node off a
 * vector, and i reads a composition local from a node.
 */
package L0

import layout.NodeUtils
import node.LocalValues
import node.LocalsOwner

object g_2 {
    @JvmStatic
    fun f(vector: collection.ObjectVector<*>?): modifier.ModifierNode? = NodeUtils.popOrNull(vector)

    @JvmStatic
    fun i(node: LocalsOwner, local: Any): Any? = LocalValues.currentValueOf(node, local)
}
