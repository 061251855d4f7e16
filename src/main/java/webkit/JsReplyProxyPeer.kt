/*
 * Replies to a page's message through the WebView's reply proxy.
 */
package webkit

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class JsReplyProxyPeer(val boundaryInterface: JsReplyProxyBoundaryInterface) {
    fun postMessage(message: String) = boundaryInterface.postMessage(message)
}
