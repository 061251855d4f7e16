/*
 * A caller waiting for a purchases operation; it is told the error when the operation fails.
 */
package purchases

import com.revenuecat.purchases.PurchasesError

fun interface PendingCallback {
    fun onError(error: PurchasesError)
}
