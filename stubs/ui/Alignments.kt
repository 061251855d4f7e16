/*
 * Stand-in for the UI runtime's alignment constants under the names the platform helpers and AdUtils
 * read.
 */
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val topAligned: Alignment.Vertical = Alignment.Top

    @JvmField
    val startAligned: Alignment.Horizontal = Alignment.Start

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val end: Alignment.Horizontal = Alignment.End

    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val topStart: Alignment = BiasAlignment(-1f, -1f)

    @JvmField
    val center: Alignment = BiasAlignment(0f, 0f)
}
