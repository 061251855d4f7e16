/*
 * Stand-in for the UI runtime's LayoutModifier: a modifier that takes part in measuring and
 * placing.
 */
package layout

import androidx.compose.ui.Modifier

interface LayoutModifier : Modifier.Element
