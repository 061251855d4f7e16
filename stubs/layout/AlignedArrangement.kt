/*
 * Stand-in for the UI runtime's aligned arrangement: children packed together with no space between
 * them, the group placed by the alignment.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

data class AlignedArrangement(val alignment: Alignment.Horizontal, val kind: Int) : HorizontalArrangement {
    override val spacing: Dp
        get() = Dp(0f)
}
