/*
 * The keys of the arguments a paywall fragment is created with.
 */
package app.paywall

enum class PaywallArgKey(val key: String) {
    REQUEST_KEY("requestKey"),
    REQUIRED_ENTITLEMENT_IDENTIFIER("requiredEntitlementIdentifier"),
    SHOULD_DISPLAY_DISMISS_BUTTON("shouldDisplayDismissButton"),
    OFFERING_IDENTIFIER("offeringIdentifier"),
    PRESENTED_OFFERING_CONTEXT("presentedOfferingContext"),
    CUSTOM_VARIABLES("customVariables"),
    HAS_NON_SERIALIZABLE_ARGS("hasNonSerializableArgs"),
}
