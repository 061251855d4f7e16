/* A timeline: its items (i), each with its title (a), description (c) and icon (d) where given. */
package ui.tabcontrol

class TimelineComponent(@JvmField val i: List<Item>) : J1_2 {
    class Item(@JvmField val a: J1_2?, @JvmField val c: J1_2?, @JvmField val d: J1_2?)
}
