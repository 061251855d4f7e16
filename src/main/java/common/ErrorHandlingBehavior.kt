/*
 * What to do with a purchase when posting its receipt failed. A purchase that should be consumed is
 * also one that should be marked synced.
 */
package common

enum class ErrorHandlingBehavior {
    SHOULD_BE_CONSUMED, SHOULD_NOT_CONSUME, SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME;

    companion object {
        @JvmField
        val SHOULD_BE_MARKED_SYNCED = SHOULD_BE_CONSUMED
    }
}
