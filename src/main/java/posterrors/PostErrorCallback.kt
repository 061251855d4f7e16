/*
 * Runs when a receipt post failed: consumes the purchase when the failure says so, then falls back
 * to customer info calculated offline where that is allowed, and otherwise reports the error.
 * Kind 0 posts a bare token and consumes only when told to; kind 2 posts a store transaction,
 * consumes only an in-app product, and reports with it.
 */
package posterrors

import app.purchases.PurchaseCoordinator
import billing.InitiationSource
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import common.Billing
import common.ErrorHandlingBehavior
import org.json.JSONObject
import products.ProductType

@Suppress("UNCHECKED_CAST")
class PostErrorCallback private constructor(
    val kind: Int,
    val coordinator: PurchaseCoordinator,
    val target: Any,
    val option: Any?,
    val appUserId: String,
    val onSuccess: Any,
    val onError: Any,
) : (PurchasesError, ErrorHandlingBehavior, JSONObject?) -> Unit {
    constructor(
        coordinator: PurchaseCoordinator,
        purchaseToken: String,
        consumeOverride: Boolean?,
        appUserId: String,
        onSuccess: (CustomerInfo) -> Unit,
        onError: (PurchasesError) -> Unit,
    ) : this(0, coordinator, purchaseToken, consumeOverride, appUserId, onSuccess, onError)

    constructor(
        coordinator: PurchaseCoordinator,
        purchase: StoreTransaction,
        initiationSource: InitiationSource,
        appUserId: String,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
        onError: (StoreTransaction, PurchasesError) -> Unit,
        kind: Int,
    ) : this(kind, coordinator, purchase, initiationSource, appUserId, onSuccess, onError)

    override fun invoke(error: PurchasesError, behavior: ErrorHandlingBehavior, body: JSONObject?) {
        val billing = coordinator.lazyOrLock as Billing
        if (kind == 0) {
            if (behavior == ErrorHandlingBehavior.SHOULD_BE_CONSUMED) {
                billing.consumeAndSave(option as Boolean? ?: false, target as String)
            }
            PurchaseCoordinator.calculateOfflineCustomerInfoIfNeeded(
                coordinator, behavior, appUserId, onSuccess as (CustomerInfo) -> Unit,
            ) { (onError as (PurchasesError) -> Unit)(error) }
        } else {
            val purchase = target as StoreTransaction
            if (behavior == ErrorHandlingBehavior.SHOULD_BE_CONSUMED) {
                billing.consumeAndSave(purchase.type == ProductType.INAPP, purchase.purchaseToken)
            }
            PurchaseCoordinator.calculateOfflineCustomerInfoIfNeeded(
                coordinator, behavior, appUserId, { info -> (onSuccess as (StoreTransaction, CustomerInfo) -> Unit)(purchase, info) },
            ) { (onError as (StoreTransaction, PurchasesError) -> Unit)(purchase, error) }
        }
    }
}
