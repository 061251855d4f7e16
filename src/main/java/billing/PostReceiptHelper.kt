/*
 * Posts store transactions to the backend through the purchase coordinator, one by one, for the
 * given user.
 */
package billing

import app.purchases.PurchaseCoordinator
import com.revenuecat.purchases.models.StoreTransaction
import functions.ResultFunction

class PostReceiptHelper(private val coordinator: PurchaseCoordinator) {
    fun postTransactions(
        transactions: List<*>,
        appUserId: String,
        allowSharingAccount: Boolean,
        source: ReceiptSource,
        syncAttributesAndOfferingsIfNeeded: Boolean,
        onSuccess: ResultFunction,
        onError: ResultFunction
    ) {
        // Each transaction is posted on its own, so onSuccess and onError can be called once per
        // transaction, and an empty list calls neither; an element that is not a StoreTransaction
        // throws ClassCastException.
        for (transaction in transactions) {
            // isRestore is true only for ReceiptSource.RESTORE; the initiation source is always
            // PURCHASE.
            coordinator.postTransactionAndConsumeIfNeeded(
                transaction as StoreTransaction, null, null, source == ReceiptSource.RESTORE, appUserId,
                InitiationSource.PURCHASE, true, { posted, info -> onSuccess.invoke(posted, info) },
                { posted, error -> onError.invoke(posted, error) },
            )
        }
    }
}
