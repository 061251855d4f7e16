/*
 * Handles an action tapped on a sheet: closes the sheet, then hands the action on to the paywall's
 * click handler.
 */
package paywallui

class SheetClickHandler(
    private val state: PaywallState,
    private val clickHandler: suspend (PaywallAction) -> Unit,
    private val tracker: EventTracker,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (PaywallAction) -> Unit {
    override suspend fun invoke(action: PaywallAction) {
        state.sheetState.visible.value = false
        clickHandler(action)
    }
}
