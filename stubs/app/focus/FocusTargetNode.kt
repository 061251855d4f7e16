/*
 * Stands in for the UI runtime's focus target node: it carries the focus-target kind bit (0x400),
 * its focus properties, and records whether and with which direction code it took focus.
 */
package app.focus

import app.modifier.ModifierNode

class FocusTargetNode(private val focusProperties: FocusProperties = FocusProperties(true)) : ModifierNode(0x400) {
    var isFocused = false
        private set
    var focusDirection = 0
        private set

    fun properties(): FocusProperties = focusProperties

    fun performFocus(direction: Int): Boolean {
        isFocused = true
        focusDirection = direction
        return true
    }
}
