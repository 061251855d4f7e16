/*
 * Stand-in for the UI runtime's measure pass of a layout node under its renamed name: g is the
 * node's layout delegate (a the node, h its count of children read during placement), and M its
 * inner coordinator.
 */
package L0

class X_2(@JvmField val g: Owner, private val coordinator: j0_2) {
    fun M(): j0_2 = coordinator

    class Owner(@JvmField val a: layout.LayoutNode) {
        @JvmField
        var h = 0
    }
}
