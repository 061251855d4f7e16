/*
 * The background slot of a badged stack: one background node behind the stack and its badge, in
 * the badge's background while the badge shows, else in the stack's own.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Placeable
import briletra.BrileTra

class BackgroundState(
    val badgeStyle: BrileTra,
    val data: PaywallData,
    val showBadge: Boolean,
    val stackPlaceable: Placeable,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.emitNode("Background", (if (showBadge) badgeStyle else data.parent).backgroundStyles, null)
    }
}
