/*
 * Rounds a double to the nearest int, halves toward positive infinity.
 */
package math

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
