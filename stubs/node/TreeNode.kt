/*
 * The UI runtime's layout node: whether it is attached and how deep it sits in the tree.
 */
package node

interface TreeNode {
    val depth: Int

    fun isAttached(): Boolean
}
