/*
 * Renders one paywall component: renderComponent adds the component's node with its style under
 * the paywall state and composes the content given.
 */
package app.render

import androidx.compose.runtime.Composer
import app.callbacks.ItemCallbacks
import app.components.ComponentStyle

object ComponentRenderer {
    @JvmStatic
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
        composer.emitNode("Component", style, modifier) { content(composer, 0) }
    }
}
