/*
 * The stack composable of the paywall screen: a Stack node with the stack's style and modifier,
 * in which the item content composes each child by its index.
 */
@file:JvmName("StackComponentKt")

package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import briletra.BrileTra
import paywall.StackScope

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
) {
    composer.emitNode("Stack", style, modifier) {
        style.children.indices.forEach { (itemContent as (StackScope, Int) -> Any?)(state, it) }
    }
}
