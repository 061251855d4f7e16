/*
 * Handles the messages sent on one channel: binary ones, answered through a binary reply, or
 * decoded ones, answered through a channel reply. A handler overrides the form it takes; the
 * other answers nothing.
 */
package messaging

import com.google.android.gms.internal.ads.B6_2
import java.nio.ByteBuffer

interface MessageHandler {
    fun onMessage(message: ByteBuffer?, reply: BinaryReply) = reply.reply(null)

    fun handleMessage(o: Any?, reply: B6_2) = reply.g(null)
}
