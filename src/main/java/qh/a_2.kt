/*
 * The host's binding for a plug-in: it keeps one method call handler per channel name and hands
 * each call that the host makes on a channel to that channel's handler.
 */
package qh

import java.util.concurrent.ConcurrentHashMap
import uh.r_2

class a_2 {
    private val handlers = ConcurrentHashMap<String, (String, Any?, r_2) -> Unit>()

    /** A null handler removes the channel's handler. */
    fun setMethodCallHandler(channel: String, handler: ((method: String, arguments: Any?, result: r_2) -> Unit)?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** A call on a channel without a handler is answered as not implemented. */
    fun invokeMethod(channel: String, method: String, arguments: Any?, result: r_2) {
        val handler = handlers[channel] ?: return result.notImplemented()
        handler(method, arguments, result)
    }
}
