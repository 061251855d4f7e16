/*
 * Records a reward whose verification failed, carrying an optional VerificationError alongside the
 * ad identifiers. Its id, version, type and timestamp are fixed when the object is constructed.
 */
package ads.event

import app.runnable.VerificationError
import java.util.UUID

class RewardFailedToVerifyEvent(
    val adId: String?,
    val auctionId: String?,
    val bidId: String?,
    val creativeId: String?,
    val impressionId: String?,
    val rewardName: String?,
    val captureMethod: CaptureMethod,
    val verificationError: VerificationError?,
) : AdEvent {
    val id: String = UUID.randomUUID().toString()
    val version: Int = 1
    val type: EventType = EventType.REWARD_FAILED_TO_VERIFY
    val timestamp: Long = System.currentTimeMillis()
}
