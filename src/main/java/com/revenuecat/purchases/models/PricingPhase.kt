/*
 * One phase of a subscription option: how long a billing period lasts, how and how many times it recurs
 * and its price.
 */
package com.revenuecat.purchases.models

import app.models.PhaseRecurrence

class PricingPhase(
    val billingPeriod: Period,
    val recurrenceMode: PhaseRecurrence,
    val billingCycleCount: Int?,
    val price: Price,
)
