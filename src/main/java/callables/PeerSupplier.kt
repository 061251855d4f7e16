/*
 * Creates the app-side peer of a WebView object when first asked; kind 7 makes the peer of a
 * reply proxy.
 */
package callables

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import webkit.JsReplyProxyPeer
import java.util.concurrent.Callable

class PeerSupplier(private val boundary: Any, private val kind: Int) : Callable<Any> {
    override fun call(): Any = JsReplyProxyPeer(boundary as JsReplyProxyBoundaryInterface)
}
