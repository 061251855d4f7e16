/*
 * Text helpers: withPrefix writes the prefix before the value.
 */
package support

object Strings {
    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value
}
