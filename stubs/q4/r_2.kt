/*
 * Stand-in for the activity library's BackHandler under its renamed name: a records the handler as
 * a node; a press of back runs onBack while it is enabled.
 */
package q4

import androidx.compose.runtime.Composer

object r_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        composer.emitNode("BackHandler", if (enabled) onBack else null, null)
    }
}
