/*
 * Placement blocks over one measured child; case 11 places it at the origin.
 */
package app.actions

import layout.PlacementScope
import layout.Placeable

class D_2(private val placeable: Placeable, private val caseId: Int) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        if (caseId == 11) PlacementScope.place(scope, placeable, 0, 0)
    }
}
