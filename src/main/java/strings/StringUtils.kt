/*
 * String helpers: the part of a string before the first delimiter, or the fallback without one.
 */
package strings

object StringUtils {
    @JvmStatic
    fun substringBefore(text: String, delimiter: String, missing: String): String = text.substringBefore(delimiter, missing)
}
