/*
 * Stand-in for Compose foundation's Arrangement: how a Column spaces its children.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Vertical {
        val spacing: Dp
    }

    data class SpacedAligned(override val spacing: Dp) : Vertical

    val Top: Vertical = SpacedAligned(Dp(0f))

    fun spacedBy(space: Dp): Vertical = SpacedAligned(space)
}
