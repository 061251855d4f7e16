/*
 * Stand-in for the UI runtime's packed offset arithmetic; copyWith replaces x (1) or y (2).
 */
package geometry

import packing.Packing

object Offsets {
    @JvmStatic
    fun x(offset: Long): Float = Packing.firstFloat(offset)

    @JvmStatic
    fun y(offset: Long): Float = Packing.secondFloat(offset)

    @JvmStatic
    fun times(offset: Long, factor: Float): Long = Packing.packFloats(x(offset) * factor, y(offset) * factor)

    @JvmStatic
    fun copyWith(offset: Long, component: Int, value: Float): Long =
        if (component == 1) Packing.packFloats(value, y(offset)) else Packing.packFloats(x(offset), value)
}
