/*
 * Runs when a receipt post succeeded: consumes the purchase where it should be, then passes the
 * customer info on. Kind 0 posts a bare token and consumes only when told to; kind 13 posts a
 * store transaction, consumes it when it is an in-app product, and passes the transaction with
 * the info.
 */
package postcallbacks

import app.purchases.PurchaseCoordinator
import billing.InitiationSource
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import common.Billing
import products.ProductType

@Suppress("UNCHECKED_CAST")
class PostSuccessCallback private constructor(
    val kind: Int,
    val coordinator: PurchaseCoordinator,
    val target: Any,
    val option: Any?,
    val onSuccess: Any,
) : (CustomerInfo) -> Unit {
    constructor(coordinator: PurchaseCoordinator, purchaseToken: String, consumeOverride: Boolean?, onSuccess: (CustomerInfo) -> Unit) :
        this(0, coordinator, purchaseToken, consumeOverride, onSuccess)

    constructor(
        coordinator: PurchaseCoordinator,
        purchase: StoreTransaction,
        initiationSource: InitiationSource,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
        kind: Int,
    ) : this(kind, coordinator, purchase, initiationSource, onSuccess)

    override fun invoke(customerInfo: CustomerInfo) {
        val billing = coordinator.lazyOrLock as Billing
        when (kind) {
            0 -> {
                billing.consumeAndSave(option as Boolean? ?: false, target as String)
                (onSuccess as (CustomerInfo) -> Unit)(customerInfo)
            }
            else -> {
                val purchase = target as StoreTransaction
                billing.consumeAndSave(purchase.type == ProductType.INAPP, purchase.purchaseToken)
                (onSuccess as (StoreTransaction, CustomerInfo) -> Unit)(purchase, customerInfo)
            }
        }
    }
}
