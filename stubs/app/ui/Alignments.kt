/*
 * Stand-in for the UI runtime's alignment constants under the names the purchase lambdas read:
 * topStart puts a child in the top start corner.
 */
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object Alignments {
    @JvmField
    val topStart: Alignment = BiasAlignment(-1f, -1f)
}
