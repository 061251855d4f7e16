/*
 * Arithmetic in the field of integers modulo 2^255 - 19, whose elements are kept in ten limbs of
 * 26 and 25 bits by turns.
 */
package curve

import java.math.BigInteger

object FieldMath {
    private val PRIME = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))

    private fun limbBits(index: Int): Int = if (index % 2 == 0) 26 else 25

    private fun toInteger(element: LongArray): BigInteger {
        var value = BigInteger.ZERO
        var shift = 0
        for (i in 0 until 10) {
            value = value.add(BigInteger.valueOf(element[i]).shiftLeft(shift))
            shift += limbBits(i)
        }
        return value.mod(PRIME)
    }

    /** Sets out to a times b. */
    @JvmStatic
    fun multiply(out: LongArray, a: LongArray, b: LongArray) {
        var product = toInteger(a).multiply(toInteger(b)).mod(PRIME)
        for (i in 0 until 10) {
            val bits = limbBits(i)
            out[i] = product.and(BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE)).toLong()
            product = product.shiftRight(bits)
        }
    }
}
