/*
 * Hears about customer info, and whether it was already known.
 */
package handlers

import com.revenuecat.purchases.CustomerInfo

fun interface CustomerInfoListener {
    fun invoke(customerInfo: CustomerInfo, alreadyKnown: Boolean)
}
