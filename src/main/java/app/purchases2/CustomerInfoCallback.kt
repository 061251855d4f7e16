/*
 * Wraps a stored CustomerInfo in a new CustomerInfoWrapper and passes it to a required callback
 * each time the instance is invoked as a no-argument function.
 */
package app.purchases2

import com.revenuecat.purchases.CustomerInfo

import customerinfo.CustomerInfoWrapper

class CustomerInfoCallback(
    val callback: (CustomerInfoWrapper) -> Unit,
    val customerInfo: CustomerInfo,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Both branches build and deliver the wrapper in the same way, so the value of kind never
        // changes the outcome.
        when (kind) {
            0 -> {
                val customerInfoWrapper = CustomerInfoWrapper(customerInfo)
                callback.invoke(customerInfoWrapper)
                return
            }
            else -> {
                val customerInfoWrapper = CustomerInfoWrapper(customerInfo)
                callback.invoke(customerInfoWrapper)
                return
            }
        }
    }
}
