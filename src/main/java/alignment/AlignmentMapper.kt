/*
 * Maps a configured vertical alignment to the UI runtime's alignment.
 */
package alignment

import androidx.compose.ui.Alignment
import sizing.Dimension

object AlignmentMapper {
    @JvmStatic
    fun toVertical(alignment: Dimension.VerticalAlignment): Alignment.Vertical = when (alignment) {
        Dimension.VerticalAlignment.TOP -> Alignment.Top
        Dimension.VerticalAlignment.CENTER -> Alignment.CenterVertically
        Dimension.VerticalAlignment.BOTTOM -> Alignment.Bottom
    }
}
