/* Stands in for the UI runtime's scrollable modifier node and its fling behaviour. */
package app.scroll

import app.modifier.ModifierNode

class ScrollableNode(val flingBehavior: FlingBehavior = FlingBehavior()) : ModifierNode()
