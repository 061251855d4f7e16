/* A channel that values are sent into without waiting, and read from in order. */
package app.delegate

class Channel {
    val values: kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED)

    fun send(value: Any?) {
        values.trySend(value)
    }
}
