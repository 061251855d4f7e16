/*
 * Stand-in for the UI runtime's column measure policy factory.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import runtime.GroupComposer

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(
        arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal,
        composer: GroupComposer,
        changed: Int,
    ): LinearMeasurePolicy = LinearMeasurePolicy("Column", arrangement, alignment)
}
