/*
 * Stand-in for the UI runtime's spacing defaults of flowing rows: the space around the rows and
 * between their items.
 */
package spacing

import androidx.compose.ui.unit.dp

object SpacingDefaults {
    val outerSpacing = 16.dp
    val itemSpacing = 8.dp
}
