/*
 * Stand-in for the UI runtime's density-independent length comparison.
 */
package units

object DpMath {
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = first == second
}
