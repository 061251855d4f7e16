/*
 * Told when a purchases request fails.
 */
package callbacks

import com.revenuecat.purchases.PurchasesError

fun interface FailureCallback {
    fun onFailure(error: PurchasesError)
}
