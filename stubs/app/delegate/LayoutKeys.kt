/*
 * Stand-in for the UI runtime's layout composition locals under the names the styled image reads:
 * the density and the layout direction.
 */
package app.delegate

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object LayoutKeys {
    @JvmField
    val density: CompositionLocal<Density> = LocalDensity

    @JvmField
    val layoutDirection: CompositionLocal<LayoutDirection> = LocalLayoutDirection
}
