/*
 * A resolved badge: its mapped stack and where it sits on its parent.
 */
package briletra

data class PresentedBadge(val stack: StackStyle, val alignment: String?)
