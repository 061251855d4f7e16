/*
 * Stand-in for the UI runtime's packed offset arithmetic; copyWith replaces x (1) or y (2), minus
 * subtracts two offsets and distance is an offset's length.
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

    @JvmStatic
    fun minus(first: Long, second: Long): Long = Packing.packFloats(x(first) - x(second), y(first) - y(second))

    @JvmStatic
    fun distance(offset: Long): Float = kotlin.math.hypot(x(offset), y(offset))
}
