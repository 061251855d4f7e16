/*
 * One receipt post, run from the serial queue: sends the receipt through the coordinator's
 * backend; on success drops the purchase's stored metadata, which is no longer needed, tells the
 * update handler and passes the customer info on.
 */
package billing

import app.purchases.PurchaseCoordinator
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import common.Backend
import common.ErrorHandlingBehavior
import common.ReceiptInfo
import metadata.PaywallSourceInfo
import metadata.UpdateHandler
import org.json.JSONObject
import paywalls.PaywallPostData
import storage.LocalTransactionMetadataStore

class PostReceiptTask(
    val coordinator: PurchaseCoordinator,
    val purchaseToken: String,
    val appUserId: String,
    val isRestore: Boolean,
    val receiptInfo: ReceiptInfo,
    val initiationSource: InitiationSource,
    val paywallData: PaywallPostData?,
    val sourceInfo: PaywallSourceInfo?,
    val store: Store,
    val shouldSaveMetadata: Boolean,
    val onSuccess: (CustomerInfo) -> Unit,
    val onError: (PurchasesError, ErrorHandlingBehavior, JSONObject?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        (coordinator.scopeOrBackend as Backend).postReceipt(
            purchaseToken, appUserId, isRestore, receiptInfo, initiationSource, paywallData, sourceInfo, store,
            { customerInfo ->
                if (shouldSaveMetadata) {
                    (coordinator.familiesOrStore as LocalTransactionMetadataStore).clearTransactionMetadata(purchaseToken)
                }
                (coordinator.pendingOrHandler as UpdateHandler).notifyListeners(customerInfo)
                onSuccess(customerInfo)
            },
            onError,
        )
    }
}
