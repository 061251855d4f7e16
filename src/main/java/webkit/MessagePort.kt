/*
 * A web message port, backed by the WebView's own port.
 */
package webkit

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

class MessagePort(private val kind: Int) {
    var boundaryInterface: WebMessagePortBoundaryInterface? = null
}
