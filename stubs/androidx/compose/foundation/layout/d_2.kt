/*
 * Stand-in for Compose foundation's size modifiers under their renamed names: b fills the given
 * fraction of the available width.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.then(FillModifier(fraction))

    @JvmStatic
    fun p(modifier: Modifier, ratio: Float): Modifier = modifier.then(AspectRatioModifier(ratio))
}
