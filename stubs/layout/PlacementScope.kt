/*
 * Stand-in for the UI runtime's PlacementScope: places children in a parent of a given width.
 * placeRelative mirrors x in a right-to-left layout.
 */
package layout

import unit.LayoutDirection

open class PlacementScope(val parentWidth: Int, val layoutDirection: LayoutDirection) {
    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.placeAt(x, y)

    companion object {
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeable.placeAt(x, y)

        @JvmStatic
        fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
            if (scope.layoutDirection == LayoutDirection.Rtl) {
                placeable.placeAt(scope.parentWidth - placeable.width - x, y)
            } else {
                placeable.placeAt(x, y)
            }
    }
}
