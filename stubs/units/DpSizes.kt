/*
 * Stand-in for the UI runtime's packed DpSize: the width and height in dp of a packed size.
 */
package units

import packing.Packing

object DpSizes {
    @JvmStatic
    fun width(size: Long): Float = Packing.firstFloat(size)

    @JvmStatic
    fun height(size: Long): Float = Packing.secondFloat(size)
}
