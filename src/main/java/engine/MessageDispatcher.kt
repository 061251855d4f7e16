/*
 * Delivers binary messages to the handler registered for their channel, on the handler's queue
 * or at once.
 */
package engine

import messaging.BinaryReply
import messaging.MessageHandler
import messaging.TaskQueueOptions
import shared.SharedHandler
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one handler per channel and passes each message to the handler registered for its channel,
 * either on that handler's queue or straight away.
 */
class MessageDispatcher {
    /**
     * The queue is null when the handler was registered without one, and then delivery runs on the
     * thread that sends.
     */
    private val handlers = ConcurrentHashMap<String, Pair<MessageHandler, SharedHandler?>>()

    fun makeBackgroundTaskQueue(options: TaskQueueOptions): SharedHandler = SharedHandler(0)

    fun setMessageHandlerOnQueue(channel: String?, handler: MessageHandler?, queue: SharedHandler?) {
        if (channel == null) return
        // A null handler unregisters the channel. Registering again replaces both the handler and
        // its queue.
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler to queue
    }

    fun sendWithReply(channel: String?, message: ByteBuffer?, reply: BinaryReply?) {
        // With no handler for the channel, the reply gets null at once, so the sender still hears
        // back.
        val (handler, queue) = handlers[channel] ?: run {
            reply?.reply(null)
            return
        }
        // A missing reply becomes a no-op, so the handler can always answer.
        val delivery = Runnable { handler.onMessage(message, reply ?: BinaryReply { }) }
        // With a queue, delivery happens when the queue runs it. Without one, it finishes before
        // sendWithReply returns.
        if (queue != null) queue.execute(delivery) else delivery.run()
    }
}
