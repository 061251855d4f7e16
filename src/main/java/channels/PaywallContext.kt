/*
 * Handles the method calls that arrive over a method channel.
 */
package channels

interface PaywallContext {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}
