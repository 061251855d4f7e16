/*
 * Stand-in for the UI runtime's packing helpers: two ints or two floats in one Long, the first in
 * the high 32 bits.
 */
package packing

object Packing {
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = packInts(first.toRawBits(), second.toRawBits())

    @JvmStatic
    fun firstFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun secondFloat(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    /** An int-packed size as a float-packed one. */
    @JvmStatic
    fun toSize(packedInts: Long): Long =
        packFloats((packedInts shr 32).toInt().toFloat(), (packedInts and 0xffffffffL).toInt().toFloat())

    @JvmStatic
    fun coerceIn(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)
}
