/*
 * Maps where a component sits on both axes to the UI runtime's alignment: leading is the start
 * side, trailing the end side.
 */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import paywall.properties.TwoDimensionalAlignment

object AlignmentMapper {
    fun toAlignment(alignment: TwoDimensionalAlignment): Alignment = when (alignment) {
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
}
