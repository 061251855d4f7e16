/*
 * Maps offerings to the plain map that the host channel gets: the current offering and all
 * offerings by identifier, each with its packages and their products.
 */
package mapping

import app.purchases2.Offering
import app.purchases2.Offerings
import app.purchases2.PurchasePackage

object OfferingsMapper {
    @JvmStatic
    fun map(offerings: Offerings, callback: (Any?) -> Unit) = callback(
        mapOf(
            "current" to offerings.current?.let(::map),
            "all" to offerings.all.mapValues { map(it.value) },
        )
    )

    private fun map(offering: Offering): Map<String, Any?> = mapOf(
        "identifier" to offering.identifier,
        "availablePackages" to offering.availablePackages.map(::map),
    )

    private fun map(purchasePackage: PurchasePackage): Map<String, Any?> = mapOf(
        "identifier" to purchasePackage.identifier,
        "packageType" to purchasePackage.packageType.name,
        "product" to mapOf(
            "title" to purchasePackage.product.name,
            "priceString" to purchasePackage.product.price.formatted,
        ),
        "offeringIdentifier" to purchasePackage.presentedOfferingContext.offeringIdentifier,
    )
}
