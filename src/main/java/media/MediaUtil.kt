/*
 * Media arithmetic helpers.
 */
package media

import java.math.BigInteger
import java.math.RoundingMode

object MediaUtil {
    /** value × multiplier / divisor without overflow, rounded in the given mode. */
    @JvmStatic
    fun scaleLargeValue(value: Long, multiplier: Long, divisor: Long, roundingMode: RoundingMode): Long =
        BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier))
            .toBigDecimal().divide(BigInteger.valueOf(divisor).toBigDecimal(), 0, roundingMode).longValueExact()

    @JvmStatic
    fun scaleLargeValue(value: Long, multiplier: Long, divisor: Int, roundingMode: RoundingMode): Long =
        scaleLargeValue(value, multiplier, divisor.toLong(), roundingMode)
}
