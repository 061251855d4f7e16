/*
 * Stand-in for the UI runtime's modifier node: the kinds it handles, the kinds of it and the
 * nodes after it, the next node of the chain, and whether it is attached; node is the node
 * itself.
 */
package modifier

open class ModifierNode(var kindSet: Int = 0) {
    var aggregateKindSet = kindSet
    var child: ModifierNode? = null
    var isAttached = false

    val node: ModifierNode
        get() = this
}
