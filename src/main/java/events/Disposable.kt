/* A registration that holds a token until it is released. */
package events

class Disposable(var token: Any?, private val onRelease: (Any?) -> Unit) {
    fun release(token: Any?) = onRelease(token)
}
