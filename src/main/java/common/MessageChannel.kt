/*
 * A named message channel: encodes each message with its codec, sends it through the messenger
 * and hands the decoded reply to the reply handler.
 */
package common

import channel.ChannelCodec
import channel.Messenger
import webview.bridge.ResultHandler

class MessageChannel(
    val messenger: Messenger,
    val name: String,
    val codec: ChannelCodec,
    val taskQueue: Any?,
    val kind: Int,
) {
    fun send(message: Any?, reply: ResultHandler) {
        messenger.send(name, codec.encode(message)) { encodedReply -> reply.reply(codec.decode(encodedReply)) }
    }
}
