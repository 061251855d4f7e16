/*
 * What the web view callbacks send through: the instance manager, the message transport and the
 * codec of their messages.
 */
package webview.bridge

import messaging.MessageTransport

class ApiHolder(val instanceManager: Any, val binaryMessenger: MessageTransport, private val codec: Any?) {
    fun getCodec(): Any? = codec
}
