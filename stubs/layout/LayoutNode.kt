/*
 * Stand-in for the UI runtime's layout node under an invented name: its modifier node chain, its
 * children, its measure, layout and placement state, and its pending dispatches.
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
}
