/*
 * Stand-in for Compose UI's DelegatableNode: a modifier node, attached to an owner while it is
 * in the composition.
 */
package androidx.compose.ui.node

interface DelegatableNode {
    var owner: Owner?
}

fun DelegatableNode.requireOwner(): Owner = owner ?: throw IllegalStateException("This node does not have an owner.")
