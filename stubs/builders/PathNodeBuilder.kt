/*
 * Stand-in for the UI runtime's path builder: each call appends one path node to nodes.
 */
package builders

import vector.PathCommand

/**
 * Appends one command per call, tagged with its SVG path letter, lowercase for relative moves;
 * defaults goes unread.
 */
class PathNodeBuilder(defaults: Int) {
    val nodes: MutableList<Any> = ArrayList()

    fun moveTo(x: Float, y: Float) {
        nodes.add(PathCommand('M', listOf(x, y)))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(PathCommand('L', listOf(x, y)))
    }

    fun lineToRelative(dx: Float, dy: Float) {
        nodes.add(PathCommand('l', listOf(dx, dy)))
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        nodes.add(PathCommand('C', listOf(x1, y1, x2, y2, x3, y3)))
    }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nodes.add(PathCommand('s', listOf(dx1, dy1, dx2, dy2)))
    }

    fun verticalLineToRelative(dy: Float) {
        nodes.add(PathCommand('v', listOf(dy)))
    }

    fun close() {
        nodes.add(PathCommand('Z', emptyList()))
    }
}
