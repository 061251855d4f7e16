/*
 * A virtual currency of the app and the customer's balance of it.
 */
package com.revenuecat.purchases.virtualcurrencies

data class VirtualCurrency(val code: String, val name: String, val balance: Int)
