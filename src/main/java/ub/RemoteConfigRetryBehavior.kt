/* What to do after a remote config request failed. */
package ub

enum class RemoteConfigRetryBehavior { SHOULD_RETRY, SHOULD_NOT_RETRY }
