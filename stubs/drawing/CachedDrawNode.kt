/*
 * Stand-in for the UI runtime's caching draw node: a modifier node with the draw cache made for it.
 */
package drawing

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner

class CachedDrawNode : DelegatableNode {
    override var owner: Owner? = null
    var drawCache: DrawCache? = null
}
