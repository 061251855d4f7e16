/*
 * Stand-in for the UI runtime's horizontal Arrangement: writes the x of each child of the given
 * sizes within the total size.
 */
package rowcolumn

import layout.MeasureScope
import unit.LayoutDirection

fun interface HorizontalArrangement {
    fun arrange(scope: MeasureScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
}
