/*
 * Stand-in for the UI runtime's absolute reflective curve path node: the second control point and
 * the end point.
 */
package vector

data class ReflectiveCurveNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
