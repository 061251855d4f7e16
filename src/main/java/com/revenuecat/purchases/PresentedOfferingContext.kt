/*
 * Names the offering that was on screen when a purchase started, with the placement it was shown
 * for and the targeting rule that chose it, when there were; b is the offering's id.
 */
package com.revenuecat.purchases

import kotlinx.serialization.Serializable

@Serializable
data class PresentedOfferingContext(
    val offeringIdentifier: String,
    val placementIdentifier: String? = null,
    val targetingContext: TargetingContext? = null,
) {
    @Serializable
    data class TargetingContext(val revision: Int, val ruleId: String)

    val b: String?
        get() = offeringIdentifier
}
