/*
 * Reads one value of a paywall screen's state for a styled image, with kind choosing which: 20 the
 * selected package, 21 the selected tab, 22 the locale, 23 the offering, 24 the custom variables and
 * any other kind the merchandised packages.
 */
package renderstate

class RenderStateLambdas(val state: RenderState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> state.selectedPackageInfo()
        21 -> state.selectedTabIndex()
        22 -> state.localeInfo()
        23 -> state.offering
        24 -> state.packageInfos
        else -> state.merchandisedPackages.value
    }
}
