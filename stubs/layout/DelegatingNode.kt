/*
 * Stand-in for the UI runtime's modifier node that hands its work to a chain of delegate nodes.
 */
package layout

import modifier.ModifierNode

open class DelegatingNode(kindSet: Int = 0) : ModifierNode(kindSet) {
    var delegate: ModifierNode? = null
}
