/*
 * A message channel without a bound: i closes it (or cancels it, dropping what it holds) with a
 * cause, and g takes the next message without waiting, as a channel result.
 */
package lj

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

class e_2 {
    val channel = Channel<Any?>(Channel.UNLIMITED)

    fun i(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) {
            channel.cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
            return true
        }
        return channel.close(cause)
    }

    fun g(): Any = channel.tryReceive()
}
