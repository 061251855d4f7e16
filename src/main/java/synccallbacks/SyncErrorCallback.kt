/*
 * Records one failed post of a pending-transaction sync and reports once all have answered.
 */
package synccallbacks

import app.purchases.PurchaseCoordinator
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.utils.Result
import common.ErrorHandlingBehavior
import java.util.concurrent.ConcurrentLinkedQueue
import metadata.LocalTransactionMetadata
import org.json.JSONObject

/**
 * Each failed post adds a Result.Error to the results queue it shares with the success callback.
 * It then hands both callbacks, the transaction list and the queue to
 * PurchaseCoordinator.callbackIfAllSynced. The add comes first so that this check already counts
 * this answer. The error-handling behavior and the response body are not read here.
 */
class SyncErrorCallback(
    val coordinator: PurchaseCoordinator,
    val onError: (PurchasesError) -> Unit,
    val onSuccess: (CustomerInfo) -> Unit,
    val transactions: ArrayList<LocalTransactionMetadata>,
    val results: ConcurrentLinkedQueue<Result<CustomerInfo, PurchasesError>>,
) : (PurchasesError, ErrorHandlingBehavior, JSONObject?) -> Unit {
    override fun invoke(error: PurchasesError, behavior: ErrorHandlingBehavior, body: JSONObject?) {
        results.add(Result.Error(error))
        PurchaseCoordinator.callbackIfAllSynced(coordinator, onError, onSuccess, transactions, results)
    }
}
