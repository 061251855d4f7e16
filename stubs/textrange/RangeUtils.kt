/*
 * Stand-in for the UI runtime's text range helpers: two packed ranges are equal when their starts
 * and ends are.
 */
package textrange

object RangeUtils {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}
