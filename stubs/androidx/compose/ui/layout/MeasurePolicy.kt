/*
 * Stand-in for Compose UI's MeasurePolicy: measures a layout's children and sizes the layout.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import layout.MeasureScope

fun interface MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult
}
