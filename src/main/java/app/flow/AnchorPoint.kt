/*
 * The point a scale is anchored at, as fractions of the width and height.
 */
package app.flow

data class AnchorPoint(val x: Float, val y: Float)
