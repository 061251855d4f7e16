/*
 * One phase of a subscription option: how long a billing period lasts, how many times it recurs
 * and its price.
 */
package com.revenuecat.purchases.models

class PricingPhase(val billingPeriod: Period, val billingCycleCount: Int?, val price: Price)
