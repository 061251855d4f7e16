/* Stands in for the UI runtime's toggleable modifier node: its checked value and change callback. */
package app.toggle

import app.modifier.ModifierNode

class ToggleNode(val checked: Boolean, val onValueChange: (Boolean) -> Unit) : ModifierNode()
