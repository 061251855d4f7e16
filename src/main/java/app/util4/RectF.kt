/*
 * A rectangle by its left, top, right and bottom edges, in pixels.
 */
package app.util4

data class RectF(val left: Float, val top: Float, val right: Float, val bottom: Float)
