/*
 * A product granted offline from a store transaction: its id, base plan, the entitlements it gives
 * and when that grant ends (null for one-time products).
 */
package offline

import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date

class OfflinePurchase(
    val productId: String,
    val basePlanId: String?,
    val transaction: StoreTransaction,
    val entitlements: List<String>,
    val expiresDate: Date?
)
