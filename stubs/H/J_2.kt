/* Stand-in for Compose foundation's padding values of window insets under their renamed name: each side of the insets in Dp, d the top and a the bottom. */
package H

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class J_2(private val insets: g0_2?, density: Density?) {
    private val density = density!!

    private fun dp(pixels: Int) = Dp(pixels / density.density)

    fun d(): Dp = dp(insets?.a(density) ?: 0)

    fun a(): Dp = dp(insets?.c(density) ?: 0)

    fun start(layoutDirection: LayoutDirection): Dp =
        dp(if (layoutDirection == LayoutDirection.Ltr) insets?.d(density, layoutDirection) ?: 0 else insets?.b(density, layoutDirection) ?: 0)

    fun end(layoutDirection: LayoutDirection): Dp =
        dp(if (layoutDirection == LayoutDirection.Ltr) insets?.b(density, layoutDirection) ?: 0 else insets?.d(density, layoutDirection) ?: 0)
}
