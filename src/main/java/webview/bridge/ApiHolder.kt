/*
 * What the web view callbacks send through: the instance manager, the message transport and the
 * codec of their messages. Built with a kind instead, it is the transport runtime's scheduler of
 * sends, over its executor, backends (by name), work scheduler, event store and guard. Built with
 * a context, it is a VAST player's media controller: start requests transient audio focus while
 * enabled, and stop gives it up.
 */
package webview.bridge

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import channel.ChannelCodec
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger
import messaging.MessageTransport

class ApiHolder private constructor(private val parts: Array<Any?>, val kind: Int) {
    constructor(instanceManager: Any, binaryMessenger: MessageTransport, codec: ChannelCodec) :
        this(arrayOf(instanceManager, binaryMessenger, codec), 0)

    constructor(executor: Any?, backends: Any?, workScheduler: Any?, eventStore: Any?, guard: Any?, kind: Int) :
        this(arrayOf(executor, backends, workScheduler, eventStore, guard), kind)

    constructor(context: Context) : this(arrayOf(context), 3)

    val enabled = AtomicBoolean(true)

    private val focusRequest by lazy { AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).build() }

    private val audioManager: AudioManager?
        get() = (parts[0] as Context).getSystemService(AudioManager::class.java)

    fun start() {
        if (enabled.get()) audioManager?.requestAudioFocus(focusRequest)
    }

    fun stop() {
        audioManager?.abandonAudioFocusRequest(focusRequest)
    }

    val instanceManager: Any
        get() = parts[0]!!

    val instanceRegistry: Any
        get() = instanceManager

    val binaryMessenger: MessageTransport
        get() = parts[1] as MessageTransport

    val messenger: MessageTransport
        get() = binaryMessenger

    fun getCodec(): ChannelCodec = parts[2] as ChannelCodec

    fun codec(): ChannelCodec = getCodec()

    @Suppress("UNCHECKED_CAST")
    val backendRegistry: Map<String, Any>
        get() = parts[1] as Map<String, Any>

    val guard: Any?
        get() = parts[4]

    companion object {
        val logger: Logger = Logger.getLogger("TransportRuntime")
    }
}
