/*
 * A resolved badge: its mapped stack, where it sits on its parent and its style (edge to edge,
 * nested or overlaid).
 */
package briletra

data class PresentedBadge(val stack: StackStyle, val alignment: String?, val style: String? = null)
