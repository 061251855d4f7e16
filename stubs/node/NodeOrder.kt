/*
 * The UI runtime's order of layout nodes: by depth, then by identity.
 */
package node

object NodeOrder {
    val depthComparator: Comparator<TreeNode> = Comparator { first, second ->
        val byDepth = first.depth.compareTo(second.depth)
        if (byDepth != 0) byDepth
        else System.identityHashCode(first).compareTo(System.identityHashCode(second))
    }
}
