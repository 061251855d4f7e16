/*
 * Lays out a paywall's children: each is measured within the constraints, and the paywall takes
 * the largest child's size, or the whole width or height where it fills them.
 */
package paywallui

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import layout.MeasureScope

class PaywallMeasurePolicy(val fillWidth: Boolean, val fillHeight: Boolean, val state: PaywallState) : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = if (fillWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = if (fillHeight) constraints.maxHeight else placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return MeasureResult(width, height) { _ -> placeables.forEach { it.placeAt(0, 0) } }
    }
}
