/*
 * Joins log label parts.
 */
package strings

object TextUtils {
    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second
}
