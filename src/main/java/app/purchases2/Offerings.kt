/*
 * The offerings that the purchases layer answers with: the current one, and every offering by its
 * identifier, with the placements and the targeting rule that chose the current one, when set.
 */
package app.purchases2

import com.revenuecat.purchases.PresentedOfferingContext

class Offerings(
    val current: Offering?,
    val all: Map<String, Offering>,
    val placements: Placements? = null,
    val targeting: PresentedOfferingContext.TargetingContext? = null,
) {
    fun offeringById(identifier: String): Offering? = all[identifier]

    fun getOffering(identifier: String): Offering? = offeringById(identifier)
}
