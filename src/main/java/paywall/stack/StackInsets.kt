/* Whether a stack's child reaches under the window's top inset rather than being moved below it. */
@file:JvmName("StackInsets")

package paywall.stack

import briletra.PaywallItem

fun ignoresTopInset(child: PaywallItem): Boolean = child.ignoresTopInset
