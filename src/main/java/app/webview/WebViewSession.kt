/*
 * The state of one paywall web view: the scope its work runs in, whether the page has loaded, the
 * request and response still pending, and what to do after a reset.
 */
package app.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class WebViewSession(val onReset: () -> Unit) {
    var isDisposed = false
    var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var isLoaded = false
    var pendingRequest: Any? = null
    var pendingResponse: Any? = null
}
