/*
 * What the web view callbacks send through: the instance manager, the message transport and the
 * codec of their messages. Built with a kind instead, it is the transport runtime's scheduler of
 * sends, over its executor, backends, work scheduler, event store and guard.
 */
package webview.bridge

import channel.ChannelCodec
import messaging.MessageTransport

class ApiHolder private constructor(private val parts: Array<Any?>, val kind: Int) {
    constructor(instanceManager: Any, binaryMessenger: MessageTransport, codec: ChannelCodec) :
        this(arrayOf(instanceManager, binaryMessenger, codec), 0)

    constructor(executor: Any?, backends: Any?, workScheduler: Any?, eventStore: Any?, guard: Any?, kind: Int) :
        this(arrayOf(executor, backends, workScheduler, eventStore, guard), kind)

    val instanceManager: Any
        get() = parts[0]!!

    val binaryMessenger: MessageTransport
        get() = parts[1] as MessageTransport

    val messenger: MessageTransport
        get() = binaryMessenger

    fun getCodec(): ChannelCodec = parts[2] as ChannelCodec

    fun codec(): ChannelCodec = getCodec()
}
