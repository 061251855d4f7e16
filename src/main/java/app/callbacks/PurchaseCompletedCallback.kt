/*
 * Told when a purchase is complete, with the customer info after it.
 */
package app.callbacks

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction

fun interface PurchaseCompletedCallback {
    fun onCompleted(customerInfo: CustomerInfo, transaction: StoreTransaction)
}
