/*
 * A delivery metrics event for one received cloud message.
 */
package messaging

data class MessagingClientEvent(
    val projectNumber: Long,
    val messageId: String,
    val instanceId: String?,
    val messageType: MessageType,
    val packageName: String,
    val collapseKey: String,
    val priority: Int,
    val ttl: Int,
    val topic: String,
    val analyticsLabel: String,
    val composerLabel: String
)
