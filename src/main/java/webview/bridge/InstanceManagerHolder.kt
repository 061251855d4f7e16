/*
 * The host side of the instance manager's channel: the transport its messages go over, and the
 * codec they share.
 */
package webview.bridge

import codecs.DefaultCodec
import messaging.MessageTransport

class InstanceManagerHolder(val messenger: MessageTransport) {
    companion object {
        @JvmField
        val codec: Lazy<Any> = lazy { DefaultCodec(0) }
    }
}
