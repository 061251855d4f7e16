/*
 * Stand-in for Compose foundation's window insets padding under its renamed name: a pads a
 * modifier by the insets given; it records them and draws nothing.
 */
package H

import androidx.compose.ui.Modifier

object j0_2 {
    data class InsetsPaddingModifier(val insets: g0_2) : Modifier.Element

    @JvmStatic
    fun a(modifier: Modifier, insets: g0_2): Modifier = modifier.then(InsetsPaddingModifier(insets))
}
