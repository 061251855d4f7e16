/*
 * The paywall's stack layout as the stack's children name it: excludesDecoration tells whether a
 * child keeps out of the top inset padding that a stack gives its first child.
 */
package app.layout

import briletra.PaywallItem
import paywall.stack.ignoresTopInset

object PaywallLayout {
    fun excludesDecoration(item: PaywallItem): Boolean = ignoresTopInset(item)
}
