/*
 * Records a verified reward as an AdEvent. Each instance receives a random UUID id and a
 * millisecond timestamp when it is built.
 */
package ads.event

import java.util.UUID

class RewardVerifiedEvent(
    val adId: String?,
    val auctionId: String?,
    val bidId: String?,
    val creativeId: String?,
    val impressionId: String?,
    val rewardName: String?,
    val captureMethod: CaptureMethod
) : AdEvent {
    val id: String = UUID.randomUUID().toString()
    val version: Int = 1
    val type: EventType = EventType.REWARD_VERIFIED
    val timestamp: Long = System.currentTimeMillis()
}
