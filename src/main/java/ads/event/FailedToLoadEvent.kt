/*
 * Records an ad load failure as an AdEvent, with a random id and a construction-time timestamp
 * fixed when the object is built.
 */
package ads.event

import java.util.UUID

class FailedToLoadEvent(
    val adId: String?,
    val auctionId: String?,
    val bidId: String?,
    val creativeId: String?,
    val captureMethod: CaptureMethod?,
    val retryCount: Int?
) : AdEvent {
    val id: String = UUID.randomUUID().toString()
    val version: Int = 1
    val type: EventType = EventType.FAILED_TO_LOAD
    val timestamp: Long = System.currentTimeMillis()
}
