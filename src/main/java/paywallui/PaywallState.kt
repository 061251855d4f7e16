/*
 * A loaded paywall's state: its locale, root stack, background, selected package and sheet, and
 * the item callbacks that its components' taps reach.
 */
package paywallui

import android.os.LocaleList
import app.callbacks.ItemCallbacks
import androidx.compose.ui.graphics.Color

class PaywallState(
    var locale: LocaleId,
    val rootStack: Any?,
    val background: Color?,
    var selectedPackageInfo: SelectedPackageInfo? = null,
    val itemCallbacks: ItemCallbacks = object : ItemCallbacks {}
) {
    val sheetState = SheetState()

    /** Follows the first of the device's locales. */
    fun update(localeList: LocaleList) {
        if (!localeList.isEmpty) {
            locale = LocaleId(localeList.get(0).toLanguageTag())
        }
    }
}
