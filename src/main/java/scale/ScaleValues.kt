/*
 * A horizontal and vertical scale factor.
 */
package scale

data class ScaleValues(var scaleX: Float, var scaleY: Float)
