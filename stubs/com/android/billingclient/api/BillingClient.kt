/*
 * Stand-in for the Play billing library's BillingClient. It answers unpaid: a purchase flow ends
 * with a purchase whose payment stays pending, queries return only the purchases it holds, and
 * a token it does not hold cannot be consumed. It holds no purchases unless a test adds them, and
 * offers the products of its catalogue file, stubs/billing-catalogue.json, priced in the device
 * locale's format; products are answered on the main thread after the call returns. Its billing
 * config gives the device locale's country, and it supports only the features added to it.
 */
package com.android.billingclient.api

import android.os.Handler
import android.os.Looper
import java.io.File
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID
import org.json.JSONArray

class BillingClient(val purchasesUpdatedListener: (BillingResult, List<Purchase>?) -> Unit) {
    val purchases = ArrayList<Purchase>()
    val products = HashMap<String, List<Any>>()
    val supportedFeatures = HashSet<String>()
    var connected = true

    init {
        val catalogue = JSONArray(File("stubs/billing-catalogue.json").readText())
        for (index in 0 until catalogue.length()) {
            val product = catalogue.getJSONObject(index)
            val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(product.getString("currency")) }
            val micros = product.getLong("price_micros")
            products[product.getString("id")] = listOf(ProductDetails(
                product.getString("id"), product.getString("title"), format.format(micros / 1_000_000.0), micros,
                product.getString("currency"), product.optString("period").ifEmpty { null },
            ))
        }
    }

    fun isFeatureSupported(feature: String): BillingResult =
        if (feature in supportedFeatures) BillingResult(BillingResult.OK, "") else BillingResult(BillingResult.FEATURE_NOT_SUPPORTED, "")

    fun endConnection() {
        connected = false
    }

    fun launchBillingFlow(productId: String): BillingResult {
        val purchase = Purchase(null, listOf(productId), System.currentTimeMillis(), UUID.randomUUID().toString(), Purchase.PENDING)
        purchasesUpdatedListener(BillingResult(BillingResult.OK, ""), listOf(purchase))
        return BillingResult(BillingResult.OK, "")
    }

    fun queryPurchasesAsync(listener: (BillingResult, List<Purchase>) -> Unit) {
        listener(BillingResult(BillingResult.OK, ""), synchronized(purchases) { purchases.toList() })
    }

    fun queryProductDetailsAsync(productIds: List<String>, listener: (BillingResult, List<Any>) -> Unit) {
        val found = synchronized(products) { productIds.flatMap { products[it].orEmpty() } }
        Handler(Looper.getMainLooper()).post { listener(BillingResult(BillingResult.OK, ""), found) }
    }

    fun consumeAsync(purchaseToken: String, listener: (BillingResult, String) -> Unit) {
        val removed = synchronized(purchases) { purchases.removeAll { it.purchaseToken == purchaseToken } }
        val result = if (removed) BillingResult(BillingResult.OK, "") else BillingResult(BillingResult.ITEM_NOT_OWNED, "Item not owned")
        listener(result, purchaseToken)
    }

    fun getBillingConfigAsync(listener: (BillingResult, BillingConfig?) -> Unit) {
        val country = Locale.getDefault().country
        if (country.isEmpty()) {
            listener(BillingResult(BillingResult.ERROR, "No store country"), null)
        } else {
            listener(BillingResult(BillingResult.OK, ""), BillingConfig(country))
        }
    }
}
