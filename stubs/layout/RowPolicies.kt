/*
 * Stand-in for the UI runtime's row measure policy: measures the children one after another,
 * places them by the arrangement and aligns each vertically.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.Composer

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: HorizontalArrangement, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        MeasurePolicy { scope, measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
            val sizes = placeables.map { it.width }.toIntArray()
            val width = maxOf(constraints.minWidth, minOf(constraints.maxWidth, sizes.sum()))
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            val positions = IntArray(sizes.size)
            arrangement.arrange(scope, width, sizes, scope.layoutDirection, positions)
            scope.layout(width, height) { placement ->
                placeables.forEachIndexed { index, placeable ->
                    placement.place(placeable, positions[index], alignment.align(placeable.height, height), 0f)
                }
            }
        }
}
