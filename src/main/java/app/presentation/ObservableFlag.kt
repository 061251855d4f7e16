/*
 * Measure block that a modifier lays over the shared StackScope, with a flag of 1 or 0. The child
 * takes the size it measures within the given constraints and is placed at the origin.
 */
package app.presentation

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import layout.MeasureScope
import layout.PlacementScope
import paywall.StackScope

class ObservableFlag(
    @JvmField val state: StackScope,
    @JvmField val flag: Int,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { PlacementScope.place(it, placeable, 0, 0) }
    }
}
