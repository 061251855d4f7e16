/*
 * Helpers for data restrictions and their ordering.
 */
package common

object DataRestrictionUtils {
    @JvmStatic
    fun compareInts(first: Int, second: Int): Int = first.compareTo(second)
}
