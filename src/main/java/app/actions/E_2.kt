/*
 * Modifier factories run in the composition; case 8 makes an element run onAction when clicked and
 * hand its coordinates to onUpdate once placed.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import flow.collect.MutableInteractionSource

class E_2(private val caseId: Int, private val onAction: Function0<*>, private val onUpdate: Function1<*, *>) :
    (Modifier, Composer, Int) -> Modifier {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (caseId) {
        8 -> androidx.compose.foundation.a_2.e(
            androidx.compose.ui.layout.a_2.d(modifier, onUpdate as (Any?) -> Unit),
            MutableInteractionSource(), null, true, null, null, { onAction() }, 28,
        )
        else -> modifier
    }
}
