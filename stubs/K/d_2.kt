/*
 * Stand-in for Compose foundation's lazy grid state under its renamed name: c is its scroll
 * position, whose g holds the range of items near the visible ones.
 */
package K

class d_2(@JvmField val c: ScrollPosition) {
    class ScrollPosition(@JvmField val g: J.v_2)
}
