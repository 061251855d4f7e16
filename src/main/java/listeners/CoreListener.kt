/*
 * Told the customer info each time it is updated.
 */
package listeners

import com.revenuecat.purchases.CustomerInfo

interface CoreListener {
    fun onReceived(customerInfo: CustomerInfo)
}
