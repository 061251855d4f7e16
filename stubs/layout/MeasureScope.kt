/*
 * Stand-in for the UI runtime's MeasureScope: the density and layout direction that a layout is
 * measured in, and the result a measure block gives back.
 */
package layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt
import unit.LayoutDirection

open class MeasureScope(
    override val density: Float,
    val layoutDirection: LayoutDirection,
    override val fontScale: Float = 1f,
) : Density {
    fun roundToPx(value: Dp): Int = value.toPx().roundToInt()

    fun layout(
        width: Int,
        height: Int,
        placementBlock: (PlacementScope) -> Unit,
    ): MeasureResult = MeasureResult(width, height, placementBlock)

    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<Any?, Int>,
        placementBlock: (PlacementScope) -> Unit,
    ): MeasureResult = layout(width, height, placementBlock)

    @Suppress("UNCHECKED_CAST")
    fun o0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        layout(width, height, placementBlock as (PlacementScope) -> Unit)
}
