/*
 * Queries the store for the purchases of one kind of product and hands them, by purchase token,
 * to onReceived, or a PurchasesError to onError.
 */
package billing

import billingerrors.BillingClientException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class QueryPurchasesUseCase(
    val queryParams: QueryParams,
    val onReceived: (Map<String, Purchase>) -> Unit,
    val onError: (com.revenuecat.purchases.PurchasesError) -> Unit,
) {
    companion object {
        @JvmStatic
        fun query(
            useCase: QueryPurchasesUseCase,
            client: BillingClient,
            productType: String,
            productIds: Set<String>,
            callback: (BillingResult, List<Purchase>) -> Unit,
        ) {
            if (!client.connected) {
                throw BillingClientException("Billing client is not connected", IllegalStateException("Query of $productType purchases"))
            }
            client.queryPurchasesAsync { result, purchases ->
                callback(result, if (productIds.isEmpty()) purchases else purchases.filter { purchase -> purchase.products.any { it in productIds } })
            }
        }
    }
}
