/*
 * The answer to a host channel call, handed to the channel's reply: a value, or that the method
 * isn't implemented.
 */
package reply

import channel.InvocationResult

class ReplyResult(val reply: (String, Any?) -> Unit) : InvocationResult {
    fun success(value: Any?) = reply("success", value)

    fun notImplemented() = reply("notImplemented", null)
}
