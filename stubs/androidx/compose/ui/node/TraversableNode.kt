/*
 * Stand-in for Compose UI's TraversableNode: a node that a traversal visits, told by each visit
 * whether to go on.
 */
package androidx.compose.ui.node

interface TraversableNode : DelegatableNode {
    companion object {
        enum class TraverseDescendantsAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
    }
}
