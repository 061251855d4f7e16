/*
 * Told the error of a purchases call.
 */
package listeners

import com.revenuecat.purchases.PurchasesError

fun interface PurchaseErrorListener {
    fun onError(error: PurchasesError)
}
