/*
 * Stand-in for the UI runtime's aligned arrangement: packs the children together and places the
 * group within the total size by the alignment.
 */
package layout

import androidx.compose.ui.Alignment
import unit.LayoutDirection

class AlignedArrangement(val alignment: Alignment.Horizontal, val kind: Int) : HorizontalArrangement {
    override fun arrange(scope: MeasureScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        var position = alignment.align(sizes.sum(), totalSize)
        for (index in sizes.indices) {
            outPositions[index] = position
            position += sizes[index]
        }
    }
}
