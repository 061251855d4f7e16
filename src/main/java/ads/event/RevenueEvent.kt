/*
 * Carries one ad revenue report as an AdEvent. Each instance gets its own random id and a
 * wall-clock timestamp taken at construction.
 */
package ads.event

import java.util.UUID

class RevenueEvent(
    val adId: String?,
    val auctionId: String?,
    val bidId: String?,
    val creativeId: String?,
    val impressionId: String?,
    val currency: String?,
    val captureMethod: CaptureMethod?,
    val amountMicros: Long,
    val transactionId: String?,

    val productId: String?,
): AdEvent {
    val id: String = UUID.randomUUID().toString()
    val version: Int = 1
    val type: EventType = EventType.REVENUE
    val timestamp: Long = System.currentTimeMillis()
}
