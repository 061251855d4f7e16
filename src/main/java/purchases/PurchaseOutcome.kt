/*
 * The answer to one offerings request, taken as a suspend call: the offerings, or the error.
 */
package purchases

import app.purchases2.Offerings
import backend.OfferingsBackend
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchaseOutcome(val offerings: Offerings?, val error: PurchasesError?) {
    companion object {
        @JvmStatic
        suspend fun fetch(backend: OfferingsBackend): PurchaseOutcome = suspendCoroutine { continuation ->
            backend.getOfferings(object : OfferingsReceiver {
                override fun onReceived(offerings: Offerings) = continuation.resume(PurchaseOutcome(offerings, null))

                override fun onError(purchasesError: PurchasesError) = continuation.resume(PurchaseOutcome(null, purchasesError))
            })
        }
    }
}
