/*
 * A purchase as the store reports it: token, products, state and the context it was made in. c,
 * d, e, l, n and o are the product ids, the product type, the purchase time, the store user id, the
 * marketplace and the order id under the names the receipt and paywall code read.
 */
package com.revenuecat.purchases.models

import app.purchases2.PurchaseSource
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ReplacementMode
import org.json.JSONObject
import products.ProductType
import products.PurchaseState

class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val type: ProductType,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: PurchaseState,
    val isAutoRenewing: Boolean?,
    val signature: String?,
    val originalJson: JSONObject,
    val presentedOfferingContext: PresentedOfferingContext?,
    val storeUserId: String?,
    val purchaseType: PurchaseSource,
    val marketplace: String?,
    val subscriptionOptionId: String?,
    val subscriptionOptionIdForProductIds: Map<String, String>?,
    val replacementMode: ReplacementMode?,
) {
    val c: List<String> get() = productIds
    val d: ProductType get() = type
    val e: Long get() = purchaseTime
    val l: String? get() = storeUserId
    val n: String? get() = marketplace
    val o: String? get() = orderId
}
