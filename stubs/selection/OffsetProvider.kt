/*
 * Stand-in for the UI runtime's selection handle position: where the handle points, or null while
 * it has no place.
 */
package selection

import androidx.compose.ui.geometry.Offset

fun interface OffsetProvider {
    fun provide(): Offset?
}
