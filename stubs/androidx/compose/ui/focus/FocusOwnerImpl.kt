/*
 * Stand-in for Compose UI's FocusOwnerImpl: owns the focus tree from its root node.
 */
package androidx.compose.ui.focus

class FocusOwnerImpl(val rootFocusNode: FocusTargetNode = FocusTargetNode())
