/*
 * Stand-in for the UI runtime's focus listener: told whether its node is focused.
 */
package ui

fun interface FocusListener {
    fun onFocusChanged(focused: Boolean)
}
