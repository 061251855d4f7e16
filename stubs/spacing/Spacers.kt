/* Stand-in for the UI runtime's Spacer under a renamed name: records a Spacer node with its modifier. */
package spacing

import androidx.compose.runtime.Composer

object Spacers {
    fun spacer(modifier: Any?, composer: Composer, changed: Int) {
        composer.emitNode("Spacer", null, modifier)
    }
}
