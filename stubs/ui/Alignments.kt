/*
 * Stand-in for the UI runtime's alignment constants under the names the platform helpers read.
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val topAligned: Alignment.Vertical = Alignment.Top

    @JvmField
    val startAligned: Alignment.Horizontal = Alignment.Start
}
