/*
 * Length arithmetic of joined log labels.
 */
package helpers

object HashUtils {
    /** The length of a text of [first] characters, a [separator] of the given length and [rest]. */
    @JvmStatic
    fun totalLength(first: Int, separator: Int, rest: String): Int = first + separator + rest.length
}
