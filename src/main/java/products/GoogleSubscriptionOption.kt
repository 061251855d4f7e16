/*
 * A Play Store subscription option: a base plan of a product, with an optional offer on top. Its
 * id is the base plan, or base plan and offer joined by a colon.
 */
package products

import com.revenuecat.purchases.models.PricingPhase

class GoogleSubscriptionOption(
    val productId: String,
    val basePlanId: String,
    val offerId: String?,
    override val pricingPhases: List<PricingPhase>,
) : SubscriptionOption {
    override val id: String = if (offerId == null) basePlanId else "$basePlanId:$offerId"
}
