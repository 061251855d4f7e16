/*
 * Stand-in for the UI runtime's modifier node: the kinds it handles, the kinds of it and the
 * nodes after it, the next node of the chain, and whether it is attached; node is the node
 * itself. d, e, f, g and o are the kinds, the aggregate kinds, the next node (as f and as g) and
 * the attached flag under their renamed names.
 */
package modifier

open class ModifierNode(var kindSet: Int = 0) {
    var aggregateKindSet = kindSet
    var child: ModifierNode? = null
    var isAttached = false
    val childKindSet: Int
        get() = aggregateKindSet

    val node: ModifierNode
        get() = this

    var d: Int
        get() = kindSet
        set(value) {
            kindSet = value
        }

    var e: Int
        get() = aggregateKindSet
        set(value) {
            aggregateKindSet = value
        }

    val f: ModifierNode?
        get() = child

    val g: ModifierNode?
        get() = child

    val o: Boolean
        get() = isAttached
}
