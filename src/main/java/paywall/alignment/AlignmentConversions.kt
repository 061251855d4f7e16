/*
 * Turns a stack's alignments into the UI runtime's: a two-dimensional alignment into a box
 * alignment, a vertical stack's alignment into a horizontal one and a horizontal stack's into a
 * vertical one (the first and last through the AlignmentMappers).
 */
@file:JvmName("AlignmentConversions")

package paywall.alignment

import androidx.compose.ui.Alignment
import app.layout.AlignmentMapper
import paywall.properties.TwoDimensionalAlignment
import paywall.properties.VerticalDimension
import sizing.Dimension

fun TwoDimensionalAlignment.toAlignment(): Alignment = AlignmentMapper.toAlignment(this)

fun VerticalDimension.HorizontalAlignment.toHorizontalAlignment(): Alignment.Horizontal = when (this) {
    VerticalDimension.HorizontalAlignment.LEADING -> Alignment.Start
    VerticalDimension.HorizontalAlignment.CENTER -> Alignment.CenterHorizontally
    VerticalDimension.HorizontalAlignment.TRAILING -> Alignment.End
}

fun Dimension.VerticalAlignment.toVerticalAlignment(): Alignment.Vertical = alignment.AlignmentMapper.toVertical(this)
