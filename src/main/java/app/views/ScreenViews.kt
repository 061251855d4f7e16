/*
 * Screens of the customer center and the paywall: detailScreen shows a screen's data as the
 * purchase details screen, and itemView renders one paywall item as its component, with the
 * paywall state, content and callbacks it is given.
 */
package app.views

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.ItemCallbacks
import app.center.CenterData
import app.center.Localization
import app.components.ComponentItem
import app.platform.AppHelpers
import app.render.ComponentRenderer
import app.theme.ViewState
import runtime.GroupComposer

object ScreenViews {
    @JvmStatic
    fun detailScreen(data: CenterData, localization: Localization, modifier: Modifier, viewState: ViewState, composer: GroupComposer, changed: Int) {
        AppHelpers.purchaseDetails(data, localization, modifier, composer, 0)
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
        ComponentRenderer.renderComponent(item, state, content, modifier, null, false, null, callbacks, composer, 0, 0)
    }
}
