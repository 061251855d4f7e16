/*
 * Records one successful post of a pending-transaction sync and reports once all have answered.
 */
package syncsuccess

import app.purchases.PurchaseCoordinator
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.utils.Result
import java.util.concurrent.ConcurrentLinkedQueue
import metadata.LocalTransactionMetadata

/**
 * Like the error callback, each accepted post adds a Result.Success holding its CustomerInfo to
 * the shared ConcurrentLinkedQueue. It then calls PurchaseCoordinator.callbackIfAllSynced with the
 * same callbacks, transactions and queue. So the check runs after every answer, whichever kind
 * arrives last.
 */
class SyncSuccessCallback(
    val coordinator: PurchaseCoordinator,
    val onError: (PurchasesError) -> Unit,
    val onSuccess: (CustomerInfo) -> Unit,
    val transactions: ArrayList<LocalTransactionMetadata>,
    val results: ConcurrentLinkedQueue<Result<CustomerInfo, PurchasesError>>,
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        results.add(Result.Success(customerInfo))
        PurchaseCoordinator.callbackIfAllSynced(coordinator, onError, onSuccess, transactions, results)
    }
}
