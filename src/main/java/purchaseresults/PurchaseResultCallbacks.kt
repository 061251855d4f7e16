/* Hands the result of a purchases call, customer info or an error, to its callbacks. */
package purchaseresults

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface PurchaseResultCallbacks {
    fun invokeErrorCallback(error: PurchasesError)

    fun invokeInfoCallback(customerInfo: CustomerInfo)
}
