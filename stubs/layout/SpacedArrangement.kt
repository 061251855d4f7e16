/*
 * Stand-in for the UI runtime's spaced arrangement: a gap of the given dp between the children,
 * the group placed by the aligned arrangement, mirrored in a right-to-left layout when rtlMirror is
 * set.
 */
package layout

import androidx.compose.ui.unit.Dp
import unit.LayoutDirection

class SpacedArrangement(val spacing: Float, val rtlMirror: Boolean, val aligned: AlignedArrangement) : HorizontalArrangement {
    override fun arrange(scope: MeasureScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        val gap = scope.roundToPx(Dp(spacing))
        val occupied = sizes.sum() + gap * (sizes.size - 1).coerceAtLeast(0)
        var position = aligned.alignment.align(occupied, totalSize)
        val mirror = rtlMirror && layoutDirection == LayoutDirection.Rtl
        for (index in sizes.indices) {
            outPositions[index] = if (mirror) totalSize - position - sizes[index] else position
            position += sizes[index] + gap
        }
    }
}
