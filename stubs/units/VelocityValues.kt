/*
 * Stand-in for the UI runtime's packed velocity: x and y in one Long.
 */
package units

import packing.Packing

object VelocityValues {
    @JvmStatic
    fun x(velocity: Long): Float = Packing.firstFloat(velocity)

    @JvmStatic
    fun y(velocity: Long): Float = Packing.secondFloat(velocity)

    @JvmStatic
    fun format(velocity: Long): String = "(${x(velocity)}, ${y(velocity)}) px/sec"
}
