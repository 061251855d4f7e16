/*
 * Stand-in for the UI runtime's selection colors local.
 */
package selection

import androidx.compose.runtime.CompositionLocal

object SelectionLocals {
    @JvmField
    val LocalSelectionColors = CompositionLocal<SelectionColors?> { null }
}
