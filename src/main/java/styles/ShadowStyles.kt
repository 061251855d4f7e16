/*
 * A resolved shadow: its colour, blur radius and offset.
 */
package styles

data class ShadowStyles(val color: Color, val radius: Double, val x: Double, val y: Double)
