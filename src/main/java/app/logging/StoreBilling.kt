/*
 * A store's billing, which hands the purchases it makes to the purchases listener.
 */
package app.logging

import com.revenuecat.purchases.models.StoreTransaction

interface StoreBilling {
    fun interface PurchasesListener {
        fun onUpdated(purchases: List<StoreTransaction>)
    }

    fun purchasesListener(): PurchasesListener?
}
