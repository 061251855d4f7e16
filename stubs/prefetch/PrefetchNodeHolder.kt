/*
 * Stand-in for the UI runtime's lazy-layout prefetch node: a traversable modifier node holding
 * the prefetch request of its lazy layout.
 */
package prefetch

import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.TraversableNode
import modifier.ModifierNode

class PrefetchNodeHolder(val request: PrefetchRequest) : ModifierNode(), TraversableNode {
    override var owner: Owner? = null
}
