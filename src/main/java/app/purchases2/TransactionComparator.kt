/*
 * Orders store transactions; kind 2 puts the earliest purchase first.
 */
package app.purchases2

import com.revenuecat.purchases.models.StoreTransaction

class TransactionComparator(val kind: Int) : Comparator<StoreTransaction> {
    override fun compare(first: StoreTransaction, second: StoreTransaction): Int = when (kind) {
        else -> first.purchaseTime.compareTo(second.purchaseTime)
    }
}
