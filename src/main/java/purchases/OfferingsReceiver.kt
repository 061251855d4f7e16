/*
 * Receives the answer to an offerings request: the offerings, or the error that stopped them.
 */
package purchases

import app.purchases2.Offerings
import com.revenuecat.purchases.PurchasesError

interface OfferingsReceiver {
    fun onReceived(offerings: Offerings)

    fun onError(purchasesError: PurchasesError)
}
