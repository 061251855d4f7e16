/*
 * Stand-in for the constraint layout's placing of a child at its frame's position.
 */
package placement

import frames.WidgetFrame
import layout.Placeable
import layout.PlacementScope

object FramePlacement {
    @JvmStatic
    fun placeWithFrame(scope: PlacementScope, placeable: Placeable, frame: WidgetFrame) =
        PlacementScope.place(scope, placeable, frame.left, frame.top)
}
