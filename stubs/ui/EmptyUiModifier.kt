/*
 * Stand-in for the UI runtime's empty modifier: INSTANCE is the empty chain.
 */
package ui

import androidx.compose.ui.Modifier

object EmptyUiModifier {
    @JvmField
    val INSTANCE: UiModifier = Modifier
}
