/*
 * Callbacks of an offline customer info calculation. Built with kind 11 it logs the error and
 * passes it on; built with a success bridge it turns the paid purchases into customer info, with
 * each product's entitlements from the mapping, and passes that on.
 */
package handlers

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import entitlement.ProductEntitlementMapping
import org.json.JSONObject

class CallbackAdapter private constructor(
    private val kind: Int,
    private val target: Any?,
    private val next: (Any?) -> Unit,
    private val mapping: ProductEntitlementMapping?
) : (Any?) -> Unit {
    constructor(kind: Int, handler: Any?, onFailed: (Any?) -> Unit) : this(kind, handler, onFailed, null)

    constructor(successBridge: (Any?) -> Unit, dependencies: Any?, mapping: ProductEntitlementMapping?) :
        this(0, dependencies, successBridge, mapping)

    override fun invoke(result: Any?) {
        if (kind == 11) {
            val error = result as PurchasesError
            common.LogUtils.currentLogHandler.e("[Purchases] - ERROR", "Error calculating offline customer info: $error", null)
            next(error)
            return
        }
        val entitlements = JSONObject()
        for (transaction in result as List<*>) {
            transaction as StoreTransaction
            for (productId in transaction.productIds) {
                for (entitlementId in mapping?.entitlementsByProduct?.get(productId).orEmpty()) {
                    entitlements.put(entitlementId, JSONObject().put("product_identifier", productId).put("purchase_date_ms", transaction.purchaseTime))
                }
            }
        }
        val subscriber = JSONObject().put("entitlements", entitlements)
        next(CustomerInfo(JSONObject().put("request_date_ms", System.currentTimeMillis()).put("subscriber", subscriber)))
    }
}
