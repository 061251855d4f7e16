/*
 * Stand-in for the UI runtime's offset constructor: x and y packed in one Long.
 */
package geometry

import packing.Packing

object OffsetMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = Packing.packFloats(x, y)
}
