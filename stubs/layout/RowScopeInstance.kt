/*
 * Stand-in for the UI runtime's row scope: weight gives a child a share of the row's free width.
 */
package layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

class RowScopeInstance {
    fun weight(modifier: Modifier, weight: Float): Modifier = modifier.then(LayoutWeightElement(weight, true))

    companion object {
        @JvmField
        val INSTANCE = RowScopeInstance()
    }
}
