/*
 * What to do with a purchase when posting its receipt failed.
 */
package common

enum class ErrorHandlingBehavior { SHOULD_BE_CONSUMED, SHOULD_NOT_CONSUME, SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME }
