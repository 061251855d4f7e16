/*
 * Placement callback, created by MeasureBlock's mode 0, that passes one placeable with an x of 0
 * to a PlacementScope helper.
 */
package app.dispatch

import androidx.compose.ui.layout.Placeable

// Places the placeable at a vertical offset; mode 1 uses the negated offset.
class PlacementBlock(
    val placeable: Placeable,
    val offset: Int,
    val mode: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (mode) {
            0 -> Placeable.PlacementScope.j(scope, placeable, 0, offset)
            1 -> Placeable.PlacementScope.h(scope, placeable, 0, -offset)
            else -> Placeable.PlacementScope.j(scope, placeable, 0, offset)
        }
    }
}
