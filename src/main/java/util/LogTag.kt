/*
 * Media helpers under the name the seek code uses: the log tag, and addSaturated, which adds two
 * longs and clamps an overflow to the nearest bound.
 */
package util

object LogTag {
    const val TAG = "Util"

    @JvmStatic
    fun addSaturated(x: Long, y: Long): Long {
        val result = x + y
        if ((x xor result) and (y xor result) < 0) return if (result < 0) Long.MAX_VALUE else Long.MIN_VALUE
        return result
    }
}
