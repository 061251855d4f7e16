/*
 * A store price: the formatted text, the amount in millionths and the currency code; b, c and d are
 * the formatted text, the amount and the currency code under the names the receipt and paywall code
 * read.
 */
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String) {
    val b: String get() = formatted
    val c: Long get() = amountMicros
    val d: String get() = currencyCode
}
