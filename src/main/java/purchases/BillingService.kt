/*
 * The store's product catalogue as given to it; queryProductDetails answers with the products whose
 * ids were asked for, and executeRequest runs a request on the connected client (no connection error).
 */
package purchases

import billing.purchases.StoreProduct
import common.StoreProductType

class BillingService(private val products: Map<StoreProductType, List<StoreProduct>>) {
    fun queryProductDetails(
        type: StoreProductType,
        productIds: Set<String>,
        onReceive: (Any?) -> Unit,
        @Suppress("UNUSED_PARAMETER") onError: (Any?) -> Unit,
    ) {
        onReceive(products[type].orEmpty().filter { it.productId in productIds })
    }

    fun executeRequest(request: (Any?) -> Any?) {
        request(null)
    }
}
