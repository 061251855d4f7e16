/*
 * Stand-in for the UI runtime's selection adjustments of one, two and three or more clicks.
 */
package selection

import adjustment.SelectionAdjustment

object SelectionAdjustments {
    @JvmField
    val FOR_SINGLE_CLICK = SelectionAdjustment(0)

    @JvmField
    val FOR_DOUBLE_CLICK = SelectionAdjustment(1)

    @JvmField
    val FOR_MULTI_CLICK = SelectionAdjustment(2)
}
