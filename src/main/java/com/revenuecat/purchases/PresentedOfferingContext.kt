/*
 * Names the offering that was on screen when a purchase started; b is the offering's id.
 */
package com.revenuecat.purchases

import kotlinx.serialization.Serializable

@Serializable
data class PresentedOfferingContext(val offeringIdentifier: String) {
    val b: String?
        get() = offeringIdentifier
}
