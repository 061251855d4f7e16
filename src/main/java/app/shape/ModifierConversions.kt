/*
 * Turns a stack override's dimension into the stack's dimension in a layout direction. Dimensions
 * name their alignment and distribution by start and end, not left and right, so each one holds
 * in either direction as it is.
 */
package app.shape

import app.geometry.LayoutDimension

object ModifierConversions {
    @JvmStatic
    fun toOrientation(dimension: Any, direction: LayoutDimension): Any? = dimension
}
