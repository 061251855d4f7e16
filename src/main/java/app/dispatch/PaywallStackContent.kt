/*
 * The stack slot of a badged stack: composes the paywall stack of the data's style, each child
 * through ComponentView, with the stack's click and dismiss actions.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import app.components.ComponentView
import app.components.stackComponent
import paywall.StackScope

@Suppress("UNCHECKED_CAST")
class PaywallStackContent(
    val data: PaywallData,
    val scope: StackScope,
    val callbacks: Function2<*, *, *>,
    val itemCallbacks: ItemCallbacks,
    val onClick: Function0<*>,
    val onDismiss: Function0<*>,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val itemContent = { stackScope: StackScope, index: Int ->
            ComponentView.render(data.children[index], stackScope, callbacks as (Any?, Any?) -> Unit, Modifier, itemCallbacks, composer, 0, 0)
        }
        stackComponent(data.parent, scope, itemContent, Modifier, onClick, enabled, onDismiss, itemCallbacks, composer, 0, 0)
    }
}
