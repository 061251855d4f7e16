/*
 * A store price: the amount in millionths, the currency code and the formatted text; b, c and d are
 * the formatted text, the amount and the currency code under the names the receipt and paywall code
 * read.
 */
package com.revenuecat.purchases.models

import android.os.Parcelable
import app.parcel.TypedParcelCreator

class Price(val amountMicros: Long, val currencyCode: String, val formatted: String) {
    val b: String get() = formatted
    val c: Long get() = amountMicros
    val d: String get() = currencyCode

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = TypedParcelCreator(7) as Parcelable.Creator<Price>
    }
}
