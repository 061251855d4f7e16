/*
 * Handles the calls that arrive on a host channel.
 */
package channel

interface InvocationHandler {
    fun onMethodCall(call: Invocation, result: InvocationResult)
}
