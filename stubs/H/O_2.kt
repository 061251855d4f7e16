/*
 * Stand-in for Compose foundation's limited window insets under its renamed name: the insets of
 * a parent on the sides whose bits are set (16 top, 32 bottom, 15 both horizontal sides; 8 and 4
 * the left and right side in left-to-right layouts, 2 and 1 in right-to-left ones).
 */
package H

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

data class O_2(val parent: g0_2, val sides: Int) : g0_2 {
    private fun allows(bit: Int) = sides and bit != 0

    override fun d(density: Density, layoutDirection: LayoutDirection): Int =
        if (allows(if (layoutDirection == LayoutDirection.Ltr) 8 else 2)) parent.d(density, layoutDirection) else 0

    override fun b(density: Density, layoutDirection: LayoutDirection): Int =
        if (allows(if (layoutDirection == LayoutDirection.Ltr) 4 else 1)) parent.b(density, layoutDirection) else 0

    override fun a(density: Density): Int = if (allows(16)) parent.a(density) else 0

    override fun c(density: Density): Int = if (allows(32)) parent.c(density) else 0
}
