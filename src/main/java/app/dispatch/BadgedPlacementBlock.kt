/*
 * Placement callback of BadgedBackgroundLayout: the background and the stack at the top left, and
 * the badge, when it shows, right below the stack.
 */
package app.dispatch

import androidx.compose.ui.layout.Placeable

class BadgedPlacementBlock(
    val background: Placeable,
    val showBadge: Boolean,
    val badge: Placeable,
    val stack: Placeable,
    val mode: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        Placeable.PlacementScope.place(scope, background, 0, 0)
        Placeable.PlacementScope.place(scope, stack, 0, 0)
        if (showBadge) {
            Placeable.PlacementScope.place(scope, badge, 0, stack.height)
        }
    }
}
