/*
 * Joins a prefix and the text built after it.
 */
package strings

object StringUtil {
    @JvmStatic
    fun withPrefix(text: CharSequence, prefix: String): String = prefix + text
}
