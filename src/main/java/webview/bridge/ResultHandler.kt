/*
 * Hands a channel's reply to the callback it was built with.
 */
package webview.bridge

class ResultHandler(val callback: Any?, val kind: Int) {
    fun reply(result: Any?) {
        (callback as (Any?) -> Unit).invoke(result)
    }
}
