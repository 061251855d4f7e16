/*
 * Packs a whole-pixel offset, x in the upper 32 bits and y in the lower.
 */
package app.offsets

import packing.Packing

object OffsetPacking {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = Packing.packInts(x, y)
}
