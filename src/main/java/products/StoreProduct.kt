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

    /** SUBS for a product that renews after a period, else INAPP. */
    val type: ProductType
        get() = if (period != null) ProductType.SUBS else ProductType.INAPP

    /** The option bought when none is named: the first one offered. */
    fun defaultOption(): SubscriptionOption? = subscriptionOptions?.options?.firstOrNull()
}
