/*
 * A store price: the formatted text, the amount in millionths and the currency code; b and d are
 * the formatted text and the currency code under the names the receipt code reads.
 */
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String) {
    val b: String get() = formatted
    val d: String get() = currencyCode
}
