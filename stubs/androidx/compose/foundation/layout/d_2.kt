/*
 * Stand-in for Compose foundation's size modifiers under their renamed names: b fills the given
 * fraction of the available width; j gives a fixed width and height in dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.then(FillModifier(fraction))

    @JvmStatic
    fun j(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).then(SizeModifier(Dp(width), Dp(height)))

    @JvmStatic
    fun p(modifier: Modifier, ratio: Float): Modifier = modifier.then(AspectRatioModifier(ratio))
}
