/*
 * Stand-in for the UI runtime's Spacer: emits a spacer node with the modifier that sizes it.
 */
package layout

import androidx.compose.ui.Modifier
import runtime.Composer

object SpacerLayout {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        composer.emitNode("Spacer", null, modifier)
    }
}
