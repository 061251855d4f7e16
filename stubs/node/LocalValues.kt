/*
 * Stand-in for the UI runtime's lookup of a composition local from a node: the value the node
 * provides for it.
 */
package node

object LocalValues {
    @JvmStatic
    fun currentValueOf(node: LocalsOwner, local: Any): Any? = node.locals[local]
}
