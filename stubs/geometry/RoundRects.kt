/*
 * Stand-in for the UI runtime's rounded-rectangle checks.
 */
package geometry

import packing.Packing

object RoundRects {
    /** True when all four corners have the same radius, equal on both axes. */
    @JvmStatic
    fun isSimple(rect: RoundedRect): Boolean {
        val radius = rect.topLeftRadius
        return Packing.firstFloat(radius) == Packing.secondFloat(radius) &&
            rect.topRightRadius == radius && rect.bottomRightRadius == radius && rect.bottomLeftRadius == radius
    }
}
