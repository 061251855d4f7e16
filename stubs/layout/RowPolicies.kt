/*
 * Stand-in for the UI runtime's row measure policy factory.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): LinearMeasurePolicy = LinearMeasurePolicy("Row", arrangement, alignment)
}
