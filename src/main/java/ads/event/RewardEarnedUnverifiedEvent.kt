/*
 * Records an earned reward as an AdEvent of type REWARD_EARNED_UNVERIFIED. Here captureMethod must
 * be non-null, while id and timestamp are generated once for each instance when it is constructed.
 */
package ads.event

import java.util.UUID

/**
 * @property verified is always false: the reward is not verified
 */
class RewardEarnedUnverifiedEvent(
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
    val type: EventType = EventType.REWARD_EARNED_UNVERIFIED
    val timestamp: Long = System.currentTimeMillis()
    val verified: Boolean = false
}
