/*
 * Receives the decoded reply to a message sent on a channel.
 */
package messaging

interface Reply {
    fun handleVisitedHistoryResult(result: Any?)
}
