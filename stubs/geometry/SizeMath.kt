/*
 * Stand-in for the UI runtime's size accessors on a float-packed size.
 */
package geometry

import packing.Packing
import kotlin.math.abs
import kotlin.math.min

object SizeMath {
    @JvmStatic
    fun width(size: Long): Float = Packing.firstFloat(size)

    @JvmStatic
    fun height(size: Long): Float = Packing.secondFloat(size)

    @JvmStatic
    fun minDimension(size: Long): Float = min(abs(width(size)), abs(height(size)))
}
