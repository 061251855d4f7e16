/*
 * Stand-in for the hybrid host's method channel: send hands each message, by name, to the handler
 * that the host side has set, and passes the handler's answer to the callback when one is given.
 */
package host

class HostChannel(val name: String) {
    var handler: ((String, Any?) -> Any?)? = null

    fun send(method: String, arguments: Any?, callback: ((Any?) -> Unit)?) {
        val answer = handler?.invoke(method, arguments)
        callback?.invoke(answer)
    }
}
