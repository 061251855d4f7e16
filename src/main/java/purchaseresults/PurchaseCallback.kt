/*
 * Told that a purchase failed, and whether the user cancelled it.
 */
package purchaseresults

import com.revenuecat.purchases.PurchasesError

fun interface PurchaseCallback {
    fun onError(error: PurchasesError, userCancelled: Boolean)
}
