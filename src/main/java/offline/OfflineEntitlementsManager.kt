/*
 * Works out customer info on the device when the backend can't be reached: the entitlements that
 * the store's paid purchases unlock, by the product-to-entitlement mapping. Without a mapping, or
 * without a paid purchase, there is nothing to calculate.
 */
package offline

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import common.Billing
import org.json.JSONObject
import products.PurchaseState

class OfflineEntitlementsManager(val billing: Billing, @Volatile var productEntitlementMapping: Map<String, List<String>>?) {
    var offlineCustomerInfo: CustomerInfo? = null

    fun shouldCalculateOfflineCustomerInfo(): Boolean = productEntitlementMapping != null

    fun calculateAndCacheOfflineCustomerInfo(appUserId: String, onSuccess: (CustomerInfo) -> Unit, onError: (PurchasesError) -> Unit) {
        billing.queryPurchases({ transactions ->
            val paid = transactions.filter { it.purchaseState == PurchaseState.PURCHASED }
            if (paid.isEmpty()) {
                onError(PurchasesError(PurchasesErrorCode.CustomerInfoError, "No active purchases to calculate offline entitlements from."))
                return@queryPurchases
            }
            val entitlements = JSONObject()
            for (transaction in paid) {
                for (productId in transaction.productIds) {
                    for (entitlementId in productEntitlementMapping.orEmpty()[productId].orEmpty()) {
                        entitlements.put(entitlementId, JSONObject().put("product_identifier", productId).put("purchase_date_ms", transaction.purchaseTime))
                    }
                }
            }
            val subscriber = JSONObject().put("original_app_user_id", appUserId).put("entitlements", entitlements)
            val customerInfo = CustomerInfo(JSONObject().put("request_date_ms", System.currentTimeMillis()).put("subscriber", subscriber))
            offlineCustomerInfo = customerInfo
            onSuccess(customerInfo)
        }, onError)
    }
}
