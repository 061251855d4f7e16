/*
 * Stand-in for the UI runtime's layout node under an invented name: its modifier node chain, its
 * children, its measure, layout and placement state, and its pending dispatches. E marks it
 * changed; F, G, z() and n() are its chain, layout state, child vector and children under their
 * renamed names.
 */
package layout

import modifier.ModifierNode
import vectors.ObjectVector

class LayoutNode(head: ModifierNode) {
    val nodes = NodeChain(head)
    val layoutDelegate = LayoutDelegate()
    var pendingCount = 0
    var needsDispatch = false
    var isDeactivated = false
    var measurePending = false
    var layoutPending = false
    var placed = true
    private val children = ObjectVector(arrayOfNulls<LayoutNode>(16))

    fun isMeasurePending(): Boolean = measurePending

    fun isLayoutPending(): Boolean = layoutPending

    fun isPlaced(): Boolean = placed

    fun childVector(): ObjectVector = children

    var E = false

    val F: NodeChain
        get() = nodes

    val G: LayoutDelegate
        get() = layoutDelegate

    fun z(): ObjectVector = children

    fun n(): List<LayoutNode> = List(children.size) { children.content[it] as LayoutNode }
}
