/*
 * Stand-in for the UI runtime's focus node: its children, its listeners, and whether it is focused.
 */
package ui

class FocusNode {
    val children = ArrayList<FocusNode>()

    val listeners = ArrayList<FocusListener>()

    var focused = false
        private set

    fun requestFocus() {
        if (!focused) {
            focused = true
            listeners.forEach { it.onFocusChanged(true) }
        }
    }
}
