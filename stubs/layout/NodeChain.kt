/*
 * Stand-in for the UI runtime's chain of a layout node's modifier nodes, from its head; g and h are
 * the head under their renamed names, and f is the chain's outer coordinator.
 */
package layout

import modifier.ModifierNode

class NodeChain(val head: ModifierNode) {
    var f: Any? = null

    val g: ModifierNode
        get() = head

    val h: ModifierNode
        get() = head
}
