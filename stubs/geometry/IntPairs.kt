/* Stand-in for the UI runtime's IntSize packing under a renamed name. */
package geometry

import packing.Packing

object IntPairs {
    fun pack(first: Int, second: Int): Long = Packing.packInts(first, second)
}
