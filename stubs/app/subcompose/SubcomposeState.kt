/* Stands in for the UI runtime's subcompose layout state: the root, the last recorded child count and the slot states. */
package app.subcompose

import app.layout.TreeNode

class SubcomposeState(val root: TreeNode) {
    var lastChildCount = 0
    val nodeStates = NodeStateMap()
}
