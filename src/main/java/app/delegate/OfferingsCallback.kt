/*
 * Told the offerings once they are received, or the error that kept them away.
 */
package app.delegate

import app.purchases2.Offerings
import com.revenuecat.purchases.PurchasesError

interface OfferingsCallback {
    fun onReceived(offerings: Offerings)

    fun onError(error: PurchasesError)
}
