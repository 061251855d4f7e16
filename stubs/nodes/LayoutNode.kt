/* Stand-in for the UI runtime's LayoutNode under a renamed package. */
package nodes

typealias LayoutNode = androidx.compose.ui.node.LayoutNode
