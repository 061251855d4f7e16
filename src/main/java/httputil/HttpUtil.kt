/*
 * HTTP parsing helpers.
 */
package httputil

object HttpUtil {
    /** The number in the text, capped at Int.MAX_VALUE and floored at 0; the default when it is no number. */
    @JvmStatic
    fun toNonNegativeInt(text: String?, defaultValue: Int): Int {
        try {
            val value = text?.toLong() ?: return defaultValue
            return when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < 0 -> 0
                else -> value.toInt()
            }
        } catch (e: NumberFormatException) {
            return defaultValue
        }
    }
}
