/*
 * Placement blocks; case 0 places the measured child at the origin, in a layer that the captured
 * block sets up.
 */
package app.actions

import layout.PlacementScope
import layout.Placeable

class f_2(private val caseId: Int, private val placeable: Placeable, private val layerBlock: J_2) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        if (caseId == 0) {
            layerBlock(t0.J_2())
            PlacementScope.place(scope, placeable, 0, 0)
        }
    }
}
