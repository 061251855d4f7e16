/*
 * WebView features that this runtime supports. The runtime here has typed message payloads and
 * reports async start-up locations.
 */
package webkit

class WebViewFeatures(private val supported: Boolean) {
    fun isSupported(): Boolean = supported

    companion object {
        @JvmField
        val messagePayload = WebViewFeatures(true)

        @JvmField
        val asyncStartUp = WebViewFeatures(true)
    }
}
