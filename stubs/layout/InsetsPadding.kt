/*
 * Stand-in for the UI runtime's window insets modifier: the width of one side's insets, in pixels.
 */
package layout

import androidx.compose.ui.Modifier

data class InsetsPadding(val insets: Int, val side: InsetSides) : Modifier.Element
