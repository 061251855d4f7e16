/*
 * Stand-in for the UI runtime's CrossAxisAlignment: the offset of a row child within the free
 * cross-axis space.
 */
package rowcolumn

import unit.LayoutDirection

fun interface CrossAxisAlignment {
    fun align(size: Int, layoutDirection: LayoutDirection): Int

    companion object {
        val Start = CrossAxisAlignment { _, _ -> 0 }
        val Center = CrossAxisAlignment { size, _ -> size / 2 }
        val End = CrossAxisAlignment { size, _ -> size }
    }
}
