/*
 * Stand-in for the UI runtime's MeasureResult: the size a layout takes and the block that places
 * its children.
 */
package androidx.compose.ui.layout

import layout.PlacementScope

class MeasureResult(val width: Int, val height: Int, private val placementBlock: (PlacementScope) -> Unit) {
    fun placeChildren(scope: PlacementScope) = placementBlock(scope)
}
