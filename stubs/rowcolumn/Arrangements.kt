/*
 * Stand-in for the UI runtime's arrangements: start packs the children against the start edge,
 * the right edge in a right-to-left layout.
 */
package rowcolumn

import unit.LayoutDirection

object Arrangements {
    val start = HorizontalArrangement { _, totalSize, sizes, layoutDirection, outPositions ->
        var position = 0
        for (index in sizes.indices) {
            outPositions[index] = if (layoutDirection == LayoutDirection.Rtl) totalSize - position - sizes[index] else position
            position += sizes[index]
        }
    }
}
