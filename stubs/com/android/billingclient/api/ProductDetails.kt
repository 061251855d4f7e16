/*
 * Stand-in for the Play billing library's ProductDetails: a product of the store's catalogue, with
 * its title, its price as the store formats it, in millionths and by currency, and the ISO 8601
 * period a subscription renews after (null for a one-time product).
 */
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val title: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val billingPeriod: String?,
)
