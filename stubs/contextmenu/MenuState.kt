/*
 * Stand-in for the UI runtime's context menu state: open or closed.
 */
package contextmenu

class MenuState {
    var isOpen = false

    fun close() {
        isOpen = false
    }
}
