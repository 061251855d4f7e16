/*
 * A resolved border: its colour and width.
 */
package styles

data class BorderStyles(val color: Color, val width: Double)
