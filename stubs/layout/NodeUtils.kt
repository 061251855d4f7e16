/*
 * Stand-in for the UI runtime's node helpers: forKind finds the node that serves a kind, here the
 * node itself, and popOrNull takes the last node off a vector.
 */
package layout

import modifier.ModifierNode
import collection.ObjectVector

object NodeUtils {
    @JvmStatic
    fun forKind(node: Any, kind: Int): Any = node

    @JvmStatic
    fun popOrNull(vector: ObjectVector<*>?): ModifierNode? {
        if (vector == null || vector.size == 0) return null
        val node = vector.content[--vector.size] as ModifierNode
        vector.content[vector.size] = null
        return node
    }
}
