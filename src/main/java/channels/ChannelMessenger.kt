/*
 * A named message channel over a transport; send passes a message and hands the reply on.
 */
package channels

import messaging.MessageTransport

class ChannelMessenger(
    val messenger: MessageTransport,
    val name: String,
    val codec: Any?,
    val taskQueue: Any?,
    val kind: Int,
) {
    fun send(message: Any?, reply: (Any?) -> Unit) {
        messenger.send(name, message, reply)
    }
}
