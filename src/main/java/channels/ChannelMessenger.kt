/*
 * A named message channel over a transport; send passes a message and hands the reply on, to a
 * function or a Reply, and setMessageHandler sets (or with null removes) the handler of messages
 * arriving on the name.
 * Built from untyped parts instead, it is the transport runtime's work initializer, over its
 * executor, event store, work scheduler and guard.
 */
package channels

import messaging.MessageTransport
import messaging.Reply

class ChannelMessenger private constructor(private val parts: Array<Any?>, val kind: Int) {
    constructor(messenger: MessageTransport, name: String, codec: Any?, taskQueue: Any?, kind: Int) :
        this(arrayOf(messenger, name, codec, taskQueue), kind)

    constructor(executor: Any?, eventStore: Any?, workScheduler: Any?, guard: Any?, kind: Int) :
        this(arrayOf(executor, eventStore, workScheduler, guard), kind)

    val messenger: MessageTransport
        get() = parts[0] as MessageTransport

    val name: String
        get() = parts[1] as String

    val codec: Any?
        get() = parts[2]

    val taskQueue: Any?
        get() = parts[3]

    fun send(message: Any?, reply: (Any?) -> Unit) {
        messenger.send(name, message, reply)
    }

    fun send(message: Any?, reply: Reply) {
        send(message) { reply.handleVisitedHistoryResult(it) }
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
