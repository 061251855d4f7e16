/*
 * Screens of the customer center and the paywall: detailScreen shows a screen's data in the view
 * state's look, and itemView renders one paywall item and composes its content.
 */
package app.views

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import app.center.CenterData
import app.center.Localization
import app.components.ComponentItem
import app.theme.ViewState

object ScreenViews {
    @JvmStatic
    fun detailScreen(data: CenterData, localization: Localization, modifier: Modifier, viewState: ViewState, composer: Composer, changed: Int) {
        composer.emitNode("DetailScreen", data, modifier)
    }

    @JvmStatic
    fun itemView(
        item: ComponentItem,
        state: Any?,
        content: (Any?, Any?) -> Any?,
        modifier: Modifier,
        callbacks: ItemCallbacks,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.emitNode("Item", item, modifier) { content(composer, 0) }
    }
}
