/*
 * Stand-in for the UI runtime's modifier node: the kinds it handles, the kinds of it and the
 * nodes after it, and the next node of the chain.
 */
package modifier

open class ModifierNode(var kindSet: Int = 0) {
    var aggregateKindSet = kindSet
    var child: ModifierNode? = null
}
