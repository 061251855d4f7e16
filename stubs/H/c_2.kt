/* Stand-in for Compose foundation's Spacer under its renamed name: b records a spacer with the modifier as a node. */
package H

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        composer.emitNode("Spacer", null, modifier)
    }
}
