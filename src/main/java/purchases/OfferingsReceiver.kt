/*
 * Receives the offerings, or the error that kept them from loading.
 */
package purchases

import app.purchases2.Offerings
import com.revenuecat.purchases.PurchasesError

interface OfferingsReceiver {
    fun onReceived(offerings: Offerings)

    fun onError(purchasesError: PurchasesError)
}
