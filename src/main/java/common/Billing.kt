/*
 * The purchases layer's side of the store's billing client: starts purchase flows, turns the
 * store's purchases into StoreTransactions for purchasesUpdatedListener, typed as the store's
 * catalogue has their product (a subscription has a billing period), queries the purchases the
 * store holds and the products it offers, as StoreProducts, asks for the store's billing config
 * and consumes a purchase once the backend has it.
 */
package common

import app.purchases2.PurchaseSource
import app.util3.AdUtils
import catalog.CatalogItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import org.json.JSONObject
import products.ProductType
import products.PurchaseState

/**
 * Owns a single BillingClient. Every StoreTransaction it builds takes its product type from the
 * product details that client already holds.
 */
class Billing {
    /**
     * When this is null, purchase updates from the store are dropped.
     */
    var purchasesUpdatedListener: ((List<StoreTransaction>) -> Unit)? = null

    /**
     * Only an OK result with a non-null list is forwarded. Any other result is dropped without an
     * error callback. Each purchase is tagged GOOGLE_PURCHASE.
     */
    val client = BillingClient { result, purchases ->
        if (result.responseCode == BillingResult.OK && purchases != null) {
            purchasesUpdatedListener?.invoke(purchases.map { toStoreTransaction(it, PurchaseSource.GOOGLE_PURCHASE) })
        }
    }

    fun launchBillingFlow(productId: String) {
        client.launchBillingFlow(productId)
    }

    fun queryPurchases(onReceive: (List<StoreTransaction>) -> Unit, onError: (PurchasesError) -> Unit) {
        // Purchases found by this query are tagged GOOGLE_RESTORED_PURCHASE, which tells them
        // apart from new purchases.
        client.queryPurchasesAsync { result, purchases ->
            if (result.responseCode == BillingResult.OK) {
                onReceive(purchases.map { toStoreTransaction(it, PurchaseSource.GOOGLE_RESTORED_PURCHASE) })
            } else {
                onError(PurchasesError(PurchasesErrorCode.StoreProblemError, result.debugMessage))
            }
        }
    }

    fun queryProducts(productIds: List<String>, onReceive: (List<CatalogItem>) -> Unit, onError: (PurchasesError) -> Unit) {
        // Every returned entry is cast to ProductDetails before it is converted.
        client.queryProductDetailsAsync(productIds) { result, products ->
            if (result.responseCode == BillingResult.OK) {
                onReceive(products.map { toStoreProduct(it as ProductDetails) })
            } else {
                onError(PurchasesError(PurchasesErrorCode.StoreProblemError, result.debugMessage))
            }
        }
    }

    fun request(listener: (BillingResult, BillingConfig?) -> Unit, onError: (PurchasesError) -> Unit) {
        client.getBillingConfigAsync { result, config ->
            if (result.responseCode == BillingResult.OK) {
                listener(result, config)
            } else {
                onError(PurchasesError(PurchasesErrorCode.StoreProblemError, result.debugMessage))
            }
        }
    }

    /**
     * When shouldConsume is false, nothing is sent to the store. A failed consume is only logged;
     * the caller is not told.
     */
    fun consumeAndSave(shouldConsume: Boolean, purchaseToken: String) {
        if (!shouldConsume) {
            return
        }
        client.consumeAsync(purchaseToken) { result, token ->
            if (result.responseCode != BillingResult.OK) {
                LogUtils.currentLogHandler.e("[Purchases] - ERROR", "Error consuming purchase $token: ${result.debugMessage}", null)
            }
        }
    }

    /**
     * A billing period is parsed only when the details have one. A product without one gets no
     * period.
     */
    private fun toStoreProduct(details: ProductDetails) = StoreProduct(
        details.title, Price(details.priceAmountMicros, details.priceCurrencyCode, details.formattedPrice),
        details.billingPeriod?.let { AdUtils.parsePeriod(it) }, details.productId,
    )

    private fun toStoreTransaction(purchase: Purchase, source: PurchaseSource): StoreTransaction {
        // Any state other than PURCHASED or PENDING becomes UNSPECIFIED_STATE.
        val state = when (purchase.purchaseState) {
            Purchase.PURCHASED -> PurchaseState.PURCHASED
            Purchase.PENDING -> PurchaseState.PENDING
            else -> PurchaseState.UNSPECIFIED_STATE
        }
        // Takes the first product id that has cached details in client.products. If none do, the
        // type is UNKNOWN. Otherwise a billing period means SUBS, and its absence means INAPP.
        val details = purchase.products.firstNotNullOfOrNull { client.products[it]?.firstOrNull() as ProductDetails? }
        val type = details?.let { if (it.billingPeriod != null) ProductType.SUBS else ProductType.INAPP } ?: ProductType.UNKNOWN
        // The remaining fields are null, and the original JSON is an empty object.
        return StoreTransaction(
            purchase.orderId, purchase.products, type, purchase.purchaseTime, purchase.purchaseToken, state,
            null, null, JSONObject(), null, null, source, null, null, null, null,
        )
    }
}
