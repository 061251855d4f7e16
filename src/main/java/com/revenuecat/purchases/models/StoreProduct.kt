/*
 * A product of the store: its name, its price, the period a subscription renews after (none
 * for a one-time product), and the store's identifier of it; g gives that period.
 */
package com.revenuecat.purchases.models

import catalog.IdentifiedItem

class StoreProduct(val name: String, val price: Price, val period: Period?, override val identifier: String) : IdentifiedItem {
    fun g(): Period? = period
}
