/* The reply to a Flutter method call: b sends the result to the caller, once. */
package co.ab180.airbridge.flutter.architecture

class MethodStreamCallback(private val reply: (Any?) -> Unit) {
    var replied = false
        private set

    companion object {
        @JvmStatic
        fun b(callback: MethodStreamCallback, result: Any?) {
            if (callback.replied) return
            callback.replied = true
            callback.reply(result)
        }
    }
}
