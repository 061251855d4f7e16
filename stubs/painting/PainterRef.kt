/*
 * Stand-in for the UI runtime's painter: the drawable resource an icon draws.
 */
package painting

data class PainterRef(val resourceId: Int)
