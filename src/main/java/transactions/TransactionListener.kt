/*
 * Hears the customer info that a finished transaction led to.
 */
package transactions

import com.revenuecat.purchases.CustomerInfo

fun interface TransactionListener {
    fun onCustomerInfo(customerInfo: CustomerInfo)
}
