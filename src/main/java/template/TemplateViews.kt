/*
 * Composes a panel item's template: the stack composable with the item content, modifier and
 * callbacks given, where a null modifier is the empty one.
 */
package template

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import app.components.stackComponent
import briletra.BrileTra
import paywall.StackScope

object TemplateViews {
    @JvmStatic
    fun Template(
        template: BrileTra,
        scope: StackScope,
        itemContent: Function2<*, *, *>,
        modifier: Modifier?,
        onClick: Function0<*>?,
        enabled: Boolean,
        onDismiss: Function0<*>?,
        itemCallbacks: ItemCallbacks,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = stackComponent(template, scope, itemContent, modifier ?: Modifier, onClick, enabled, onDismiss, itemCallbacks, composer, changed, defaults)
}
