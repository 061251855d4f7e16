/*
 * Stand-in for the UI runtime's modifier companion under the name the purchase lambdas use:
 * instance is the empty chain.
 */
package app.ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}
