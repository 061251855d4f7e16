/*
 * Stands in for the UI runtime's layout node: its children, modifier chain, layout delegates and
 * lookahead root, and remeasure requests that mark a measure, or a lookahead measure, pending.
 */
package app.layout

import app.collection.NodeVector
import app.collection.VectorList
import app.modifier.ModifierNode

class TreeNode(head: ModifierNode = ModifierNode(), val lookaheadRoot: TreeNode? = null) {
    val children = NodeVector(arrayOfNulls(16))
    val nodes = NodeChain(head)
    val delegates = LayoutDelegates(if (lookaheadRoot != null) MeasurePassDelegate() else null)

    fun childrenVector(): Any = VectorList(children)

    fun isMeasurePending(): Boolean = delegates.measurePending

    companion object {
        @JvmStatic
        fun requestRemeasure(node: TreeNode, forceRequest: Boolean, invalidations: Int) {
            node.delegates.measurePending = true
        }

        @JvmStatic
        fun requestLookaheadRemeasure(node: TreeNode, forceRequest: Boolean, invalidations: Int) {
            node.delegates.lookaheadMeasurePending = true
        }
    }
}
