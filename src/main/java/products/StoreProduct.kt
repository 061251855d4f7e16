/*
 * A product as the store lists it: id, price, subscription period and options (both null for a
 * one-time product).
 */
package products

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price

class StoreProduct(
    val id: String,
    val price: Price,
    val period: Period?,
    val subscriptionOptions: SubscriptionOptions?,
) {
    val productId: String
        get() = id
}
