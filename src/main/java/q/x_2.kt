/*
 * Told when an action bar menu closes or opens a submenu.
 */
package q

interface x_2 {
    fun a(menu: l_2, allMenusAreClosing: Boolean)

    fun h(menu: l_2): Boolean
}
