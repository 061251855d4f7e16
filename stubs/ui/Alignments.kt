/*
 * Stand-in for the UI runtime's alignments under renamed names: the horizontal start, end and
 * center, and the top-start and center of a box.
 */
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object Alignments {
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
