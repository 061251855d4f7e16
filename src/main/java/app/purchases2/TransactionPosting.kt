/*
 * Posts a store transaction's receipt under the name the restore code calls.
 */
package app.purchases2

import app.purchases.PurchaseCoordinator
import billing.InitiationSource
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import products.StoreProduct
import products.SubscriptionOption

/**
 * Forwards every argument unchanged, in the same order, to postTransactionAndConsumeIfNeeded and
 * returns whatever it returns. Nothing is added or checked here, so the callbacks get the posted
 * transaction together with either the customer info or the error, exactly as that call delivers
 * them.
 */
fun PurchaseCoordinator.postTransaction(
    purchase: StoreTransaction,
    storeProduct: StoreProduct?,
    subscriptionOptions: Map<String, SubscriptionOption>?,
    isRestore: Boolean,
    appUserId: String,
    initiationSource: InitiationSource,
    originatedFromSdk: Boolean,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
    onError: (StoreTransaction, PurchasesError) -> Unit,
) = postTransactionAndConsumeIfNeeded(purchase, storeProduct, subscriptionOptions, isRestore, appUserId, initiationSource, originatedFromSdk, onSuccess, onError)
