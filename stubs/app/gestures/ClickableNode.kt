/* Stands in for the UI runtime's clickable modifier node, holding its click callback. */
package app.gestures

import app.modifier.ModifierNode

class ClickableNode(val onClick: () -> Unit) : ModifierNode()
