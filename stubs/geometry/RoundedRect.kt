/*
 * Stand-in for the UI runtime's rounded rectangle: edges, and each corner's radii packed as x and y.
 */
package geometry

class RoundedRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}
