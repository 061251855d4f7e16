/*
 * Turns a stack's alignments into the UI runtime's: a two-dimensional alignment into a box
 * alignment, a vertical stack's alignment into a horizontal one and a horizontal stack's into a
 * vertical one.
 */
@file:JvmName("AlignmentConversions")

package paywall.alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import paywall.properties.TwoDimensionalAlignment
import paywall.properties.VerticalDimension
import sizing.Dimension

fun TwoDimensionalAlignment.toAlignment(): Alignment = when (this) {
    TwoDimensionalAlignment.CENTER -> BiasAlignment(0f, 0f)
    TwoDimensionalAlignment.LEADING -> BiasAlignment(-1f, 0f)
    TwoDimensionalAlignment.TRAILING -> BiasAlignment(1f, 0f)
    TwoDimensionalAlignment.TOP -> BiasAlignment(0f, -1f)
    TwoDimensionalAlignment.BOTTOM -> BiasAlignment(0f, 1f)
    TwoDimensionalAlignment.TOP_LEADING -> BiasAlignment(-1f, -1f)
    TwoDimensionalAlignment.TOP_TRAILING -> BiasAlignment(1f, -1f)
    TwoDimensionalAlignment.BOTTOM_LEADING -> BiasAlignment(-1f, 1f)
    TwoDimensionalAlignment.BOTTOM_TRAILING -> BiasAlignment(1f, 1f)
}

fun VerticalDimension.HorizontalAlignment.toHorizontalAlignment(): Alignment.Horizontal = when (this) {
    VerticalDimension.HorizontalAlignment.LEADING -> Alignment.Start
    VerticalDimension.HorizontalAlignment.CENTER -> Alignment.CenterHorizontally
    VerticalDimension.HorizontalAlignment.TRAILING -> Alignment.End
}

fun Dimension.VerticalAlignment.toVerticalAlignment(): Alignment.Vertical = when (this) {
    Dimension.VerticalAlignment.TOP -> Alignment.Top
    Dimension.VerticalAlignment.CENTER -> Alignment.CenterVertically
    Dimension.VerticalAlignment.BOTTOM -> Alignment.Bottom
}
