/*
 * Stand-in for the UI runtime's spaced arrangement: the given dp between the children, the group
 * placed by the aligned arrangement, mirrored in a right-to-left layout when rtlMirror is set.
 */
package layout

import androidx.compose.ui.unit.Dp

data class SpacedArrangement(val space: Float, val rtlMirror: Boolean, val aligned: AlignedArrangement) : HorizontalArrangement {
    override val spacing: Dp
        get() = Dp(space)
}
