/*
 * Stand-in for Compose UI's ComposeUiNode: the layout node type, its constructor and the setters
 * that the node updater applies; they are the node package's setters.
 */
package androidx.compose.ui.node

import androidx.compose.runtime.Composer

interface ComposeUiNode {
    companion object {
        val Constructor: () -> Composer.Node = { Composer.Node("Layout", null, null) }
        val SetMeasurePolicy = node.NodeSetters.setMeasurePolicy
        val SetResolvedCompositionLocals = node.NodeSetters.setCompositionLocals
        val SetCompositeKeyHash = node.NodeSetters.setCompositeKeyHash
        val SetModifier = node.NodeSetters.setModifier
    }
}
