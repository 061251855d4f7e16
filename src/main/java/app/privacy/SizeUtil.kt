/*
 * Compares packed sizes.
 */
package app.privacy

object SizeUtil {
    fun sizeEquals(first: Long, second: Long): Boolean = first == second
}
