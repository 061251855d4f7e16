/*
 * Hears that a purchase failed, and whether the user cancelled it.
 */
package transactions

import com.revenuecat.purchases.PurchasesError

fun interface TransactionCallback {
    fun onError(error: PurchasesError, userCancelled: Boolean)
}
