/*
 * What is posted with a purchase token: the products, when and in which context they were bought,
 * the price and period, and the store user and marketplace. It is stored with unsynced purchases,
 * so it serializes; pricing phases and replacement mode are kept in memory only.
 */
package common

import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ReplacementMode
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.PricingPhase
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ReceiptInfo(
    val productIds: List<String>,
    val purchaseTime: Long?,
    val presentedOfferingContext: PresentedOfferingContext?,
    val price: Double?,
    val formattedPrice: String?,
    val currency: String?,
    val period: Period?,
    @Transient val pricingPhases: List<PricingPhase>? = null,
    @Transient val replacementMode: ReplacementMode? = null,
    val platformProductIds: List<Map<String, String>>,
    val sdkOriginated: Boolean,
    val storeUserId: String?,
    val marketplace: String?,
) {
    companion object {
        @JvmStatic
        fun withPresentedOfferingContext(receiptInfo: ReceiptInfo, context: PresentedOfferingContext): ReceiptInfo =
            receiptInfo.copy(presentedOfferingContext = context)
    }
}
