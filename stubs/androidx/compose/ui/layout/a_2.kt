/*
 * Stand-in for the UI runtime's layout modifier helpers under their renamed name: b adds a measure
 * block to a modifier chain; a reads a constraint layout child's layout id; d adds a callback for
 * the layout's coordinates once it is placed.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import layout.MeasureScope

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, measure: (MeasureScope, Measurable, Constraints) -> MeasureResult): Modifier =
        modifier then LayoutElement(measure)

    data class OnPlaced(val onPlaced: (Any?) -> Unit) : Modifier.Element

    @JvmStatic
    fun d(modifier: Modifier?, onPlaced: (Any?) -> Unit): Modifier = (modifier ?: Modifier) then OnPlaced(onPlaced)

    @JvmStatic
    fun a(measurable: layout.Measurable): Any? = measurable.parentData
}
