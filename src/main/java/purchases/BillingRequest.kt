/*
 * A request to the store's billing client: what it asks for, where its result goes, and the error
 * callback told when the store answers with a failure.
 */
package purchases

import com.revenuecat.purchases.PurchasesError

class BillingRequest(
    val description: String,
    val onReceive: (Any?) -> Unit,
    val onError: (PurchasesError) -> Unit
) {
    fun onResult(result: Any?) {
        onReceive(result)
    }

    fun describeRequest(): String = description
}
