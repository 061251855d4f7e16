/*
 * Stand-in for the UI runtime's composed modifier helpers under their renamed name: a adds a
 * factory that builds a modifier in the composition, c materializes a modifier for a composer.
 */
package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed { factory(this, androidx.compose.runtime.currentComposer, 0) }

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = ui.ModifierOps.materialize(composer, modifier)
}
