/*
 * Marks an offering as shown for a placement: a copies the offering with every package's
 * presented context naming the offering, the placement and the targeting rule.
 */
package com.revenuecat.purchases

import app.purchases2.Offering
import app.purchases2.PurchasePackage

object a_2 {
    @JvmStatic
    fun a(offering: Offering, placementId: String, targeting: PresentedOfferingContext.TargetingContext?): Offering {
        val context = PresentedOfferingContext(offering.identifier, placementId, targeting)
        return Offering(
            offering.identifier,
            offering.availablePackages.map { PurchasePackage(it.identifier, it.packageType, it.product, context) },
            offering.paywall,
            offering.paywallComponents,
        )
    }
}
