/*
 * The stack composable of the paywall screen, as the screen names it: the paywall's stack layout
 * of the stack's style, in which the item content composes each child by its index.
 */
@file:JvmName("StackComponentKt")

package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import briletra.BrileTra
import paywall.StackScope
import paywall.stack.PaywallLayout

@Suppress("UNCHECKED_CAST")
fun stackComponent(
    style: BrileTra,
    state: StackScope,
    itemContent: Function2<*, *, *>,
    modifier: Modifier,
    onClick: Function0<*>?,
    enabled: Boolean,
    onDismiss: Function0<*>?,
    itemCallbacks: ItemCallbacks,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = PaywallLayout(
    style, state, itemContent as (StackScope, Int) -> Unit, modifier, onClick as Function0<Unit>?, enabled,
    onDismiss as Function0<Unit>?, itemCallbacks, composer, changed, defaults,
)
