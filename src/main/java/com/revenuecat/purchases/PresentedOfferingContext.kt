/*
 * Names the offering that was on screen when a purchase started.
 */
package com.revenuecat.purchases

import kotlinx.serialization.Serializable

@Serializable
data class PresentedOfferingContext(val offeringIdentifier: String)
