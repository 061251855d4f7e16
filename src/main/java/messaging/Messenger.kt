/*
 * Sends binary messages on named channels and registers their handlers.
 */
package messaging

import java.nio.ByteBuffer
import shared.SharedHandler

interface Messenger {
    /**
     * Returns the SharedHandler that setMessageHandlerOnQueue takes as its task queue for a
     * channel's handler.
     */
    fun makeBackgroundTaskQueue(webResourceRequest: TaskQueueOptions): SharedHandler

    fun setMessageHandler(str: String?, handler: MessageHandler?)

    fun setMessageHandlerOnQueue(str: String?, handler: MessageHandler?, taskQueue: SharedHandler?)

    fun send(str: String?, byteBuffer: ByteBuffer?)

    /**
     * Unlike send, this takes a BinaryReply through which the channel's answer comes back.
     */
    fun sendWithReply(str: String?, byteBuffer: ByteBuffer?, reply: BinaryReply?)
}
