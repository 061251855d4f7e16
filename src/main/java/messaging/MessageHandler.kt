/*
 * Handles binary platform messages sent on one channel.
 */
package messaging

import java.nio.ByteBuffer

fun interface MessageHandler {
    fun onMessage(message: ByteBuffer?, reply: BinaryReply)
}
