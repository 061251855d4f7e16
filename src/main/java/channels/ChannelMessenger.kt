/*
 * A named message channel over a transport; send passes a message and hands the reply on, and
 * setMessageHandler sets (or with null removes) the handler of messages arriving on the name.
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

    fun setMessageHandler(handler: ((Any?, (Any?) -> Unit) -> Unit)?) {
        synchronized(handlers) {
            if (handler == null) handlers.remove(name) else handlers[name] = handler
        }
    }

    companion object {
        /** The handler set on each channel name. */
        @JvmField
        val handlers = HashMap<String, (Any?, (Any?) -> Unit) -> Unit>()
    }
}
