/*
 * Stand-in for Compose UI's LayoutNode: a node of the layout tree, attached to its owner.
 */
package androidx.compose.ui.node

class LayoutNode(var owner: Owner? = null)
