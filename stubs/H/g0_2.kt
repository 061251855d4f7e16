/*
 * Stand-in for Compose foundation's WindowInsets under its renamed name: the inset on each side in
 * pixels, d the left, b the right, a the top and c the bottom; getTop is a.
 */
package H

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface g0_2 {
    fun d(density: Density, layoutDirection: LayoutDirection): Int

    fun b(density: Density, layoutDirection: LayoutDirection): Int

    fun a(density: Density): Int

    fun c(density: Density): Int

    fun getTop(density: Density): Int = a(density)
}
