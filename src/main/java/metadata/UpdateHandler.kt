/*
 * Hands customer info that a receipt post or an offline calculation produced to the app's
 * listener, once per change.
 */
package metadata

import com.revenuecat.purchases.CustomerInfo

class UpdateHandler {
    var listener: ((CustomerInfo) -> Unit)? = null

    var lastSentCustomerInfo: CustomerInfo? = null

    @Synchronized
    fun notifyListeners(customerInfo: CustomerInfo) {
        if (customerInfo !== lastSentCustomerInfo) {
            lastSentCustomerInfo = customerInfo
            listener?.invoke(customerInfo)
        }
    }
}
