/*
 * Answers for one restored transaction. Only the answer for the last transaction of the restore
 * reaches the receiver: kind 0 as the customer info, kind 1 as the error.
 */
package app.purchases2

import app.receivers.CustomerInfoReceiver
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

class RestoreTransactionCallback(
    val transactions: List<StoreTransaction>,
    val transaction: StoreTransaction,
    val coordinator: PurchasesCoordinator,
    val receiver: CustomerInfoReceiver,
    val kind: Int,
) : (StoreTransaction, Any) -> Unit {
    override fun invoke(purchase: StoreTransaction, result: Any) {
        if (transaction !== transactions.last()) {
            return
        }
        when (kind) {
            0 -> receiver.onReceived(result as CustomerInfo)
            else -> receiver.onError(result as PurchasesError)
        }
    }
}
