/*
 * The kind of an AdEvent.
 */
package ads.event

enum class EventType {
    FAILED_TO_LOAD,
    REVENUE,
    REWARD_EARNED_UNVERIFIED,
    REWARD_FAILED_TO_VERIFY,
    REWARD_GRANTED,
    REWARD_VERIFIED,
}
