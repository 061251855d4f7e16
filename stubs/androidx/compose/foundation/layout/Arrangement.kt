/*
 * Stand-in for Compose foundation's Arrangement: how a Column or Row spaces its children.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/**
 * Arrangements here only hold a spacing; Compose's also position children through arrange.
 */
object Arrangement {
    interface Vertical {
        val spacing: Dp
    }

    data class SpacedAligned(override val spacing: Dp) : Vertical

    val Top: Vertical = SpacedAligned(Dp(0f))

    fun spacedBy(space: Dp): Vertical = SpacedAligned(space)

    interface Horizontal {
        val spacing: Dp
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp
    }

    data class HorizontalPlacement(val position: String, override val spacing: Dp) : HorizontalOrVertical

    val Start: Horizontal = HorizontalPlacement("Start", Dp(0f))

    val Center: HorizontalOrVertical = HorizontalPlacement("Center", Dp(0f))
}
