/*
 * What is kept on the device about a purchase until its receipt reaches the backend.
 */
package metadata

import billing.Store
import common.ReceiptInfo
import kotlinx.serialization.Serializable
import paywalls.PaywallPostData

@Serializable
data class LocalTransactionMetadata(
    val purchaseToken: String,
    val receiptInfo: ReceiptInfo,
    val paywallData: PaywallPostData?,
    val store: Store,
    val sourceInfo: PaywallSourceInfo?,
)
