/*
 * One offering: its identifier and display name, the packages it offers, and the paywall that presents it.
 */
package app.purchases2

import content.PaywallContent

class Offering(
    val identifier: String,
    val availablePackages: List<PurchasePackage>,
    val paywall: PaywallContent?,
    val paywallComponents: OfferingComponents? = null,
    val displayName: String = identifier,
) {
    val a: String get() = identifier
    val f: OfferingComponents? get() = paywallComponents
}
