/*
 * Stand-in for the UI runtime's modifier node that hands its work to a chain of delegate nodes; q
 * is the first delegate under its renamed name.
 */
package layout

import modifier.ModifierNode

open class DelegatingNode(kindSet: Int = 0) : ModifierNode(kindSet) {
    var delegate: ModifierNode? = null

    val q: ModifierNode?
        get() = delegate
}
