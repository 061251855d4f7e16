/*
 * The placement block of a layout that takes up no space and has nothing to place.
 */
package app.placement

import layout.PlacementScope

class EmptyPlacement : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {}

    companion object {
        @JvmField
        val INSTANCE = EmptyPlacement()
    }
}
