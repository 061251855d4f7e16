/*
 * Records a granted reward as an AdEvent, pairing the ad identifiers with an optional RewardItem.
 * The id and timestamp are generated once, at construction.
 */
package ads.event

import purchases.RewardItem
import java.util.UUID

class RewardGrantedEvent(
    val adId: String?,
    val auctionId: String?,
    val bidId: String?,
    val creativeId: String?,
    val impressionId: String?,
    val rewardName: String?,
    val captureMethod: CaptureMethod,
    val reward: RewardItem?,
) : AdEvent {
    val id: String = UUID.randomUUID().toString()
    val version: Int = 1
    val type: EventType = EventType.REWARD_GRANTED
    val timestamp: Long = System.currentTimeMillis()
}
