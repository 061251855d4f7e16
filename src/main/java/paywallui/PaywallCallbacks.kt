/*
 * The paywall's small callbacks; the kind picks which. Kind 10 dismisses a package selection
 * sheet and tracks that it closed.
 */
package paywallui

class PaywallCallbacks(
    private val kind: Int,
    private val state: PaywallState,
    private val tracker: EventTracker,
    private val target: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> {
                val sheet = target as PackageSelectionSheetAction.Sheet
                state.sheetState.visible.value = false
                val selectedPackage = state.selectedPackageInfo?.rcPackage
                tracker.track(
                    ComponentInteractionEvent(
                        ComponentType.PACKAGE_SELECTION_SHEET,
                        sheet.name,
                        "close",
                        selectedPackage?.identifier,
                        selectedPackage?.product?.let { io.bidmachine.w0_2.R(it) }
                    )
                )
            }
        }
    }
}
