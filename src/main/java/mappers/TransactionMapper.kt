/*
 * Turns a store transaction into the map the host channel gets.
 */
package mappers

import com.revenuecat.purchases.models.StoreTransaction

object TransactionMapper {
    @JvmStatic
    fun toMap(transaction: StoreTransaction): Map<String, Any?> = mapOf(
        "transactionIdentifier" to transaction.orderId,
        "productIdentifier" to transaction.productIds.firstOrNull(),
        "purchaseDateMillis" to transaction.purchaseTime,
        "purchaseToken" to transaction.purchaseToken,
    )
}
