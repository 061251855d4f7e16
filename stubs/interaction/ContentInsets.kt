/*
 * Stand-in for the UI runtime's padding values: the start padding, in dp, for a layout direction.
 */
package interaction

import unit.LayoutDirection

class ContentInsets(private val left: Float, private val right: Float) {
    fun start(layoutDirection: LayoutDirection): Float = if (layoutDirection == LayoutDirection.Rtl) right else left
}
