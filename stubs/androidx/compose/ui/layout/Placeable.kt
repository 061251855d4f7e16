/*
 * Stand-in for the UI runtime's Placeable: a measured child with the size it was given, the parent
 * data its modifiers set, and the position its parent placed it at. Its PlacementScope places
 * children in a parent of a given width; placeRelative mirrors x in a right-to-left layout, and j
 * and h are place and placeRelative under their renamed names.
 */
package androidx.compose.ui.layout

import unit.LayoutDirection

open class Placeable(val width: Int, val height: Int, val parentData: Any? = null) {
    val b: Int
        get() = width
    val c: Int
        get() = height

    var x = 0
        private set
    var y = 0
        private set

    fun placeAt(x: Int, y: Int) {
        this.x = x
        this.y = y
    }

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

            @JvmStatic
            fun j(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = place(scope, placeable, x, y)

            @JvmStatic
            fun h(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeRelative(scope, placeable, x, y)
        }
    }
}
