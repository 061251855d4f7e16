/*
 * Receives customer info, or the error that kept it from coming.
 */
package app.receivers

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface CustomerInfoReceiver {
    fun onReceived(customerInfo: CustomerInfo)

    fun onError(error: PurchasesError)
}
