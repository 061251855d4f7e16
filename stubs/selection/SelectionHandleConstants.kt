/*
 * Stand-in for the UI runtime's selection handle size.
 */
package selection

import androidx.compose.ui.unit.Dp

object SelectionHandleConstants {
    val HandleWidth = Dp(25f)
    val HandleHeight = Dp(25f)
}
