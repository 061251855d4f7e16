/*
 * Stand-in for the UI runtime's node helpers: requireOwner gives the owner a node is attached to.
 */
package nodes

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object NodeUtils {
    @JvmStatic
    fun requireOwner(node: DelegatableNode): Owner = node.requireOwner()
}
