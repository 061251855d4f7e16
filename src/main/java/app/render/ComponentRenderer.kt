/*
 * Renders one paywall component: renderComponent adds the component's node with its style under
 * the paywall state and lays the style's stack out in it, with the overrides given in place of the
 * style's own, the click and the selection; each of its children composes through ComponentView,
 * with the content given as the item content that nested stacks hand on.
 */
package app.render

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import app.components.ComponentStyle
import app.components.ComponentView
import app.components.stackComponent
import briletra.BrileTra
import paywall.StackScope
import ui.tabcontrol.ComponentOverride

object ComponentRenderer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderComponent(
        style: ComponentStyle,
        state: Any?,
        content: (Any?, Any?) -> Any?,
        modifier: Any?,
        onClick: Any?,
        selected: Boolean,
        overrides: Any?,
        callbacks: ItemCallbacks,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val stack = (style as BrileTra).let { if (overrides != null) it.copy(items = overrides as List<ComponentOverride>) else it }
        composer.emitNode("Component", style, modifier) {
            val itemContent = { scope: StackScope, index: Int ->
                ComponentView.render(stack.children[index], scope, content as (Any?, Any?) -> Unit, Modifier, callbacks, composer, 0, 0)
            }
            stackComponent(stack, state as StackScope, itemContent, Modifier, onClick as Function0<*>?, selected, null, callbacks, composer, 0, 0)
        }
    }
}
