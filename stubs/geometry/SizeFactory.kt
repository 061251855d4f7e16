/*
 * Stand-in for the UI runtime's size constructor: width and height packed in one Long.
 */
package geometry

import packing.Packing

object SizeFactory {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = Packing.packFloats(width, height)
}
