/*
 * A product of the store: its name, its price, and the period a subscription renews after (none
 * for a one-time product); g gives that period.
 */
package com.revenuecat.purchases.models

class StoreProduct(val name: String, val price: Price, val period: Period?) {
    fun g(): Period? = period
}
