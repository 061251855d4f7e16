/*
 * What the web view callbacks send through: the instance manager, the message transport and the
 * codec of their messages.
 */
package webview.bridge

import channel.ChannelCodec
import messaging.MessageTransport

class ApiHolder(val instanceManager: Any, val binaryMessenger: MessageTransport, private val codec: ChannelCodec) {
    val messenger: MessageTransport
        get() = binaryMessenger

    fun getCodec(): ChannelCodec = codec

    fun codec(): ChannelCodec = codec
}
