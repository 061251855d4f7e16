/* Stand-in for the UI runtime's node applier under a renamed name: insert puts a layout node among the children at an index. */
package trees

import nodes.LayoutNode

class NodeTree {
    val children: MutableList<LayoutNode> = ArrayList()

    fun insert(index: Int, node: LayoutNode) = children.add(index, node)
}
