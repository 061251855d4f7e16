/*
 * Stand-in for the UI runtime's box measure policy under the name the purchase lambdas use: it is
 * the layout stand-in's box policy.
 */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layout.BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
}
