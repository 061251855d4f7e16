/*
 * One way to buy a subscription product: its id and the pricing phases it runs through.
 */
package products

import com.revenuecat.purchases.models.PricingPhase

interface SubscriptionOption {
    val id: String
    val pricingPhases: List<PricingPhase>
}
