/*
 * Callback for the outcome of a forwarded call; kind 0 is for calls whose outcome nobody waits for.
 */
package webview.bridge

class DefaultCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> Unit
        }
    }
}
