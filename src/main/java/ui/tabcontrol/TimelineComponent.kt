/* A timeline: its items (i), each with its title (a), description (c) and icon (d) where given. */
package ui.tabcontrol

class TimelineComponent(@JvmField val i: List<Item>) : ComponentNode {
    class Item(@JvmField val a: ComponentNode?, @JvmField val c: ComponentNode?, @JvmField val d: ComponentNode?)
}
