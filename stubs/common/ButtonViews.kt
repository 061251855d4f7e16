/* Stand-in for a button composable under a renamed name: records a Button node. */
package common

import androidx.compose.runtime.Composer
import buttons.ButtonSpec

object ButtonViews {
    fun button(spec: ButtonSpec, composer: Composer, changed: Int) {
        composer.emitNode("Button", spec, null)
    }
}
