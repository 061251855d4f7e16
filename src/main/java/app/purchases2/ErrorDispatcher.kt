/*
 * Receives a purchases error, and whether it came from the cache.
 */
package app.purchases2

import com.revenuecat.purchases.PurchasesError

fun interface ErrorDispatcher {
    fun onError(error: PurchasesError, fromCache: Boolean)
}
