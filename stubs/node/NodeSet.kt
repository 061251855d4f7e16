/*
 * The UI runtime's set of layout nodes, kept in the given order.
 */
package node

import java.util.TreeSet

class NodeSet(comparator: Comparator<TreeNode>) : TreeSet<TreeNode>(comparator)
