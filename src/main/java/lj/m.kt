/*
 * Reads a channel result: a gives its message, or null when it holds none.
 */
package lj

import kotlinx.coroutines.channels.ChannelResult

object m {
    @JvmStatic
    fun a(result: Any): Any? = (result as ChannelResult<*>).getOrNull()
}
