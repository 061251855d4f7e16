/*
 * Turns a store transaction into the map a host receives.
 */
package mappers

import com.revenuecat.purchases.models.StoreTransaction

object TransactionMapper {
    @JvmStatic
    fun toMap(transaction: StoreTransaction): Map<String, Any?> = mapOf(
        "transactionIdentifier" to transaction.orderId,
        "productIdentifier" to transaction.productIds.firstOrNull(),
        "purchaseDate" to transaction.purchaseTime,
    )
}
