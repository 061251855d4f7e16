/*
 * The component tree of a paywall: its root (a), its background (b), and the sticky footer (c)
 * and header (d) where it has them.
 */
package app.paywall.content

import ui.tabcontrol.ComponentNode

class PaywallComponentTree(@JvmField val a: ComponentNode, @JvmField val b: cc.n?, @JvmField val c: Section?, @JvmField val d: Section?) {
    /** A part of the paywall outside the scrolling content, with a its component. */
    class Section(@JvmField val a: ComponentNode)
}
