/*
 * Stand-in for Compose foundation's size modifiers under their renamed names: b fills the given
 * fraction of the available width, c fills the whole width, n bounds the width (bit 0 of the
 * defaults mask leaves the least width unbounded; with a float bound, bit 1 the greatest), e gives
 * the least height, j gives a fixed width and height in dp, m and
 * c a fixed width or height, i a fixed height too, q and o wrap the content's width or height with an alignment (bit 0
 * of the defaults mask keeps the alignment's own default), and b alone fills the whole height.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    @JvmField
    val c: Modifier = FillModifier(1f)

    @JvmStatic
    fun n(modifier: Modifier, min: Float, max: Int, defaults: Int): Modifier =
        modifier.then(WidthInModifier(if (defaults and 1 != 0) Float.NaN else min, max.toFloat()))

    @JvmStatic
    fun n(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.then(WidthInModifier(min, if (defaults and 2 != 0) Float.NaN else max))

    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.then(SizeModifier(Dp(Float.NaN), Dp(min)))

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.then(FillModifier(fraction))

    @JvmStatic
    fun j(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).then(SizeModifier(Dp(width), Dp(height)))

    @JvmField
    val b: Modifier = FillHeightModifier(1f)

    @JvmStatic
    fun m(width: Float): Modifier = SizeModifier(Dp(width), Dp(Float.NaN))

    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.then(SizeModifier(Dp(Float.NaN), Dp(height)))

    @JvmStatic
    fun i(modifier: Modifier, height: Float): Modifier = c(modifier, height)

    @JvmStatic
    fun q(modifier: Modifier, alignment: Alignment.Horizontal, defaults: Int): Modifier =
        modifier.then(WrapContentModifier(if (defaults and 1 != 0) Alignment.CenterHorizontally else alignment, false))

    @JvmStatic
    fun o(modifier: Modifier, alignment: Alignment.Vertical, defaults: Int): Modifier =
        modifier.then(WrapContentModifier(if (defaults and 1 != 0) Alignment.CenterVertically else alignment, false))

    @JvmStatic
    fun p(modifier: Modifier, ratio: Float): Modifier = modifier.then(AspectRatioModifier(ratio))
}
