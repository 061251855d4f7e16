/*
 * A package of an offering: its identifier and the offering it was presented in.
 */
package app.purchases2

import com.revenuecat.purchases.PresentedOfferingContext

class PurchasePackage(
    val identifier: String,
    val presentedOfferingContext: PresentedOfferingContext,
)
