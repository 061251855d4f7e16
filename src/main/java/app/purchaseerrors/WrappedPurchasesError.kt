/*
 * A purchases error as a failed result handed to callbacks.
 */
package app.purchaseerrors

import com.revenuecat.purchases.PurchasesError

data class WrappedPurchasesError(val error: PurchasesError)
