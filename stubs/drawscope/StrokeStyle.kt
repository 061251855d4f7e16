/*
 * Stand-in for the UI runtime's stroke style: cap and join codes, width, miter limit and the mask
 * of the arguments left at their defaults.
 */
package drawscope

class StrokeStyle(
    @JvmField val cap: Int,
    @JvmField val join: Int,
    @JvmField val width: Float,
    @JvmField val miter: Float,
    @JvmField val defaults: Int
)
