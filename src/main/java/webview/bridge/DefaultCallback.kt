/*
 * A reply callback that keeps the reply it was given.
 */
package webview.bridge

class DefaultCallback(val kind: Int) : (Any?) -> Unit {
    var result: Any? = null

    override fun invoke(result: Any?) {
        this.result = result
    }
}
