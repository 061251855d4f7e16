/*
 * A hybrid host's request to present a paywall: the entitlement it requires, whether it shows a
 * dismiss button, the offering it selects, its custom variables, and the holder of the result
 * sink its outcome goes to.
 */
package app.paywall

class PaywallRequest(
    val requiredEntitlementId: String?,
    val shouldDisplayDismissButton: Boolean?,
    val offeringSelection: Any?,
    val customVariables: Map<String, Any?>?,
    val resultHolder: ResultHolder
) {
    class ResultHolder(val result: Any?)
}
