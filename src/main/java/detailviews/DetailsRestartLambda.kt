/*
 * Composes the purchase details screen again with the same details, texts and modifier.
 */
package detailviews

import androidx.compose.runtime.Composer
import app.platform.AppHelpers
import detailmodels.PurchaseDetails
import localization.Localization
import runtime.GroupComposer
import ui.UiModifier

/**
 * Stored as a (Composer, Int) function so the purchase details screen can be composed again from
 * the same captured arguments.
 */
class DetailsRestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val details: PurchaseDetails,
    private val localization: Localization,
    private val modifier: UiModifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Ignores force and kind; the cast needs a GroupComposer, and or 1 sets the lowest changed
        // bit, so changed 4 is passed as 5.
        AppHelpers.purchaseDetails(details, localization, modifier, composer as GroupComposer, changed or 1)
    }
}
