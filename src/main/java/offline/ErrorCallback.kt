/*
 * Told the error that ended an offline customer info computation.
 */
package offline

import com.revenuecat.purchases.PurchasesError

fun interface ErrorCallback {
    fun invoke(error: PurchasesError)
}
