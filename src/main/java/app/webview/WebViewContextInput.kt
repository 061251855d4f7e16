/*
 * Gathers everything the web view context JSON is built from into one immutable value.
 */
package app.webview

import app.purchases2.Offering
import app.purchases2.PurchasePackage
import app.purchases2.Store
import com.revenuecat.purchases.ui.revenuecatui.CustomVariableValue
import paywall.WorkflowScreen

/**
 * storefrontCountryCode may be null, and the store JSON then leaves country out; locale and
 * darkMode are always written to the metadata.
 */
internal data class WebViewContextInput(
    val customVariables: Map<String, CustomVariableValue>,
    val offering: Offering?,
    val packages: List<PurchasePackage>,
    val componentPackage: PurchasePackage?,
    val selectedPackage: PurchasePackage?,
    val store: Store,
    val storefrontCountryCode: String?,
    val workflowScreen: WorkflowScreen?,
    val locale: String,
    val darkMode: Boolean,
)
