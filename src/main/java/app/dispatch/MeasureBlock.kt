/*
 * Measure function for a layout modifier, used in two ways. Mode 0 is a top inset that shrinks the
 * child's constraints and shifts the child down. Every other mode is a one-time width probe that
 * writes into a shared SnapshotStateList.
 */
package app.dispatch

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.placement.EmptyPlacement
import paywall.StackScope

/*
 * Mode 0 moves the content down by the stack's top offset (or baseHeight when that is not positive).
 * Other modes record the content's width at index baseHeight once and take up no space.
 */
class MeasureBlock(
    val baseHeight: Int,
    val mode: Int,
    val windowPlacement: Any,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        if (mode == 0) {
            var offset = (windowPlacement as StackScope).topOffset
            if (offset <= 0) {
                offset = baseHeight
            }
            // The child's height constraints shrink by offset; e.g. topOffset 0 and baseHeight 24
            // give an offset of 24, and a 100 tall child then yields a 124 tall layout.
            val placeable = measurable.measure(constraints.offset(vertical = -offset))
            val width = placeable.width
            val height = placeable.height + offset
            return scope.layout(width, height, emptyMap(), PlacementBlock(placeable, offset, 0))
        }

        val widths = windowPlacement as SnapshotStateList<Int>
        // A stored 0 marks a slot as unmeasured, so content that measures 0 wide is measured again
        // on every pass; baseHeight must be a valid index into the list.
        if (widths[baseHeight] == 0) {
            widths[baseHeight] = measurable.measure(Constraints()).width
        }
        return scope.layout(0, 0, emptyMap(), EmptyPlacement.INSTANCE)
    }
}
