/*
 * Stand-in for Compose UI's platform composition locals under their renamed name: h the density, k
 * the font family resolver, n the layout direction.
 */
package M0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object s0_2 {
    @JvmField
    val h = LocalDensity

    @JvmField
    val k: CompositionLocal<a1.t_2> = staticCompositionLocalOf { a1.v_2() }

    @JvmField
    val n = LocalLayoutDirection
}
