/*
 * A paywall screen's state for the web view context and the tab control: the offering and its
 * merchandised packages, the custom variables, the selected package and tab, the storefront
 * country, the workflow, the locale, the window sizing its components are laid out for, and the
 * purchase handler whose delegate is the purchases singleton.
 */
package app.paywall

import app.purchases2.Offering
import app.selection.SelectedPackage
import app.state.ValueState
import com.revenuecat.purchases.ui.revenuecatui.CustomVariableValue
import paywall.WorkflowScreen
import java.util.Locale

class PaywallState(
    val offering: Offering?,
    val packageInfos: Map<String, CustomVariableValue>,
    val merchandisedPackages: ValueState,
    val purchaseHandler: PurchaseHandler,
    val contextKey: String?,
    val workflow: WorkflowScreen?,
    private val locale: Locale,
) {
    private var selectedTab = 0
    var selectedPackage: SelectedPackage? = null
    var sizing: Any? = null

    class PurchaseHandler(val delegate: Any?)

    class LocaleInfo(val locale: Locale)

    fun selectedTabIndex(): Int = selectedTab

    fun selectedPackageInfo(): SelectedPackage? = selectedPackage

    fun localeInfo(): LocaleInfo = LocaleInfo(locale)

    fun currentSizing(): Any? = sizing

    companion object {
        /** Shows the tab at the index; the last int marks the arguments left at their defaults. */
        fun selectTab(state: PaywallState, sheet: Any?, index: Int, packageInfo: Any?, defaults: Int) {
            state.selectedTab = index
        }
    }
}
