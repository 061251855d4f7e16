/*
 * Attaches a page session to the web view that shows it, as the view's tag.
 */
package webhost

import android.webkit.WebView

object WebViews {
    @JvmStatic
    fun attach(webView: WebView, session: Any?) {
        webView.tag = session
    }
}
