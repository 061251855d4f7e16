/* Stand-in for Compose foundation's Box under its renamed name: a records a box with the modifier as a node. */
package H

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object q_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        composer.emitNode("Box", null, modifier)
    }
}
