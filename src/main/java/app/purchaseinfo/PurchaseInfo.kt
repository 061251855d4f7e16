/*
 * One purchase as the customer center's detail rows show it: product name, price, whether it is
 * still active, how it ends (an ExpiresDetail or a RenewalDetail), its period type and the dates
 * of its unsubscription, billing issue, grace period end, refund and latest purchase.
 */
package app.purchaseinfo

import app.purchases2.PeriodType
import java.util.Date

class PurchaseInfo(
    val productName: String?,
    val price: PriceKind,
    val inactive: Boolean,
    val expiration: Any?,
    val periodType: PeriodType,
    val unsubscribedAt: Date? = null,
    val billingIssueDetectedAt: Date? = null,
    val gracePeriodExpiresAt: Date? = null,
    val refundedAt: Date? = null,
    val latestPurchaseDate: Date? = null,
)
