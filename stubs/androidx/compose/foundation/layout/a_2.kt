/*
 * Stand-in for Compose foundation's padding modifiers under their renamed names: k pads every side
 * (by a whole or fractional number of dp),
 * l and m pad horizontally and vertically, n pads each side; bits of the defaults mask leave a
 * side at 0; j pads by padding values. f and e give the start and end padding of window insets in a layout direction.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic
    fun k(modifier: Modifier, all: Int): Modifier = modifier.padding(Dp(all.toFloat()), Dp(all.toFloat()), Dp(all.toFloat()), Dp(all.toFloat()))

    @JvmStatic
    fun k(modifier: Modifier, all: Double): Modifier = all.toFloat().let { modifier.padding(Dp(it), Dp(it), Dp(it), Dp(it)) }

    @JvmStatic
    fun j(modifier: Modifier, padding: PaddingValues): Modifier =
        modifier.padding(padding.start, padding.top, padding.end, padding.bottom)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical), Dp(horizontal), Dp(vertical))

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        l(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    @JvmStatic
    fun f(padding: H.J_2, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp = padding.start(layoutDirection)

    @JvmStatic
    fun e(padding: H.J_2, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Dp = padding.end(layoutDirection)
}
