/*
 * Stand-in for the UI runtime's layout modifier element: measures its child through the measure
 * block it was given.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import layout.LayoutModifier
import layout.MeasureScope

data class LayoutElement(val measureBlock: (MeasureScope, Measurable, Constraints) -> MeasureResult) : LayoutModifier {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        measureBlock(scope, measurable, constraints)
}
