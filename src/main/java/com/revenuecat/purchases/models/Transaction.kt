/*
 * A non-subscription purchase as the backend reports it: its identifiers, purchase date, store,
 * whether it was a sandbox purchase, the original purchase date and the price paid.
 */
package com.revenuecat.purchases.models

import app.purchases2.Store
import java.util.Date

class Transaction(
    val transactionIdentifier: String,
    val revenuecatId: String,
    val productIdentifier: String,
    val productPlanIdentifier: String,
    val purchaseDate: Date,
    val storeTransactionId: String,
    val store: Store,
    val displayName: String,
    val isSandbox: Boolean,
    val originalPurchaseDate: Date?,
    val price: Price?,
)
