/*
 * Turns a channel reply into a result for the callback: no reply is a connection error, a reply of
 * code, message and details is that error, anything else is success. The tag names the call.
 */
package webview.bridge

class ResultHandler(val callback: (Any?) -> Unit, val tag: Int) : (Any?) -> Unit {
    override fun invoke(reply: Any?) {
        callback(
            when {
                reply == null -> Result.failure<Unit>(IllegalStateException("channel-error: Unable to establish connection on channel ($tag)"))
                reply is List<*> && reply.size > 1 -> Result.failure<Unit>(IllegalStateException("${reply[0]}: ${reply[1]} ${reply.getOrNull(2) ?: ""}"))
                else -> Result.success(Unit)
            }
        )
    }
}
