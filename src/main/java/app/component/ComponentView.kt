/* Composes one component of a stack, as the layered stack names it: ComponentView.render of app.components. */
@file:JvmName("ComponentViews")

package app.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import briletra.PaywallItem
import paywall.StackScope

@Suppress("UNCHECKED_CAST", "FunctionName")
fun ComponentView(
    item: PaywallItem,
    scope: StackScope,
    itemContent: (StackScope, Int) -> Unit,
    modifier: Modifier,
    itemCallbacks: ItemCallbacks,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = app.components.ComponentView.render(item, scope, itemContent as (Any?, Any?) -> Unit, modifier, itemCallbacks, composer, changed, defaults)
