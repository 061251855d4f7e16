/*
 * The measure block of a greedy transition: measures the content with the constraints given and
 * places it at the start, so it keeps its full size while it enters.
 */
package transitions

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import layout.MeasureScope

object GreedyLayout {
    @JvmField
    val MEASURE: (MeasureScope, Measurable, Constraints) -> MeasureResult = { scope, measurable, constraints ->
        val placeable = measurable.measure(constraints)
        scope.layout(placeable.width, placeable.height) { it.place(placeable, 0, 0, 0f) }
    }
}
