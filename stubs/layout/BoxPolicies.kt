/*
 * Stand-in for the UI runtime's box measure policy: measures every child within the constraints,
 * takes the largest size and places each child by the alignment.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.Composer

/**
 * Measures each child, sizes the box to the largest child, and places every child by its bias.
 */
object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        MeasurePolicy { scope, measurables, constraints ->
            val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            scope.layout(width, height) { placement ->
                val bias = alignment as BiasAlignment
                placeables.forEach {
                    // Unlike Compose, the horizontal bias is not mirrored in right-to-left
                    // layouts.
                    val x = ((width - it.width) * (1 + bias.horizontalBias) / 2).toInt()
                    val y = ((height - it.height) * (1 + bias.verticalBias) / 2).toInt()
                    placement.place(it, x, y, 0f)
                }
            }
        }

    @JvmStatic
    fun forAlignment(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        boxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * Unlike Compose, nothing is remembered here.
     */
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, composer: Composer, changed: Int): MeasurePolicy =
        boxMeasurePolicy(alignment, false)
}
