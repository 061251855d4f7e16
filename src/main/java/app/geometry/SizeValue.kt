/*
 * A component's size: its width and height dimensions.
 */
package app.geometry

data class SizeValue(val width: Dimension, val height: Dimension)
