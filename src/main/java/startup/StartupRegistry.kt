/* The WebView start-ups made so far. */
package startup

object StartupRegistry {
    val instances = ArrayList<WebViewStartup>()
}
