/*
 * Stands in for the UI runtime's focus target node: it carries the focus-target kind bit (0x400),
 * its focus properties, and records the direction code it took focus with.
 */
package app.focus

import app.modifier.ModifierNode

class FocusTargetNode(private val focusProperties: FocusProperties = FocusProperties(true)) : ModifierNode(0x400) {
    var focusDirection = 0
        private set

    fun properties(): FocusProperties = focusProperties

    fun performFocus(direction: Int): Boolean {
        focusDirection = direction
        return true
    }
}
