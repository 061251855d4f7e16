/*
 * Hears how a purchase flow ended when it ended without a purchase.
 */
package billing.purchases

import com.revenuecat.purchases.PurchasesError

interface PurchasesListener {
    fun failPurchases(error: PurchasesError)
}
