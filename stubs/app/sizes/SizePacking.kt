/* Stand-in for the UI runtime's IntSize packing: width in the high half, height in the low. */
package app.sizes

import packing.Packing

object SizePacking {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = Packing.packInts(width, height)
}
