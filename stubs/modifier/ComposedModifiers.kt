/* Stand-in for the UI runtime's modifier materializing under a renamed name. */
package modifier

import androidx.compose.runtime.Composer

object ComposedModifiers {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ui.ModifierOps.materialize(composer, modifier)
}
