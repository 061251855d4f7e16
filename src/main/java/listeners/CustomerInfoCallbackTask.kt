/*
 * Hands customer info to its callbacks; kind 1 delivers it as received.
 */
package listeners

import com.revenuecat.purchases.CustomerInfo

class CustomerInfoCallbackTask(val callbacks: CustomerInfoCallbacks, val kind: Int) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        when (kind) {
            else -> callbacks.onReceived(customerInfo)
        }
    }
}
