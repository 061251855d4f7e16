/*
 * Stand-in for Compose UI's FocusTargetNode: a node that can take focus.
 */
package androidx.compose.ui.focus

class FocusTargetNode
