/* Stands in for the UI runtime's node that hands focus on to its first focus-target child. */
package app.gestures

import app.modifier.ModifierNode

class FocusChildNode : ModifierNode()
