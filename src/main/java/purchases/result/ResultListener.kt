/* Told when a purchases call that it waits on fails. */
package purchases.result

import com.revenuecat.purchases.PurchasesError

fun interface ResultListener {
    fun onError(error: PurchasesError)
}
