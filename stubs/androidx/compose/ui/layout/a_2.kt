/*
 * Stand-in for the UI runtime's layout modifier helpers under their renamed name: b adds a measure
 * block to a modifier chain; a reads a constraint layout child's layout id.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import layout.MeasureScope

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, measure: (MeasureScope, Measurable, Constraints) -> MeasureResult): Modifier =
        modifier then LayoutElement(measure)

    @JvmStatic
    fun a(measurable: layout.Measurable): Any? = measurable.parentData
}
