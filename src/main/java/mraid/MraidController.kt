/*
 * Runs an MRAID creative in its web view and tells its listener what the creative does: that it
 * loaded or failed, and its expand, resize, opened urls and close.
 */
package mraid

import iab.IabError

class MraidController(val webView: MraidWebView, val listener: MraidListener) {
    fun load(baseUrl: String?, creativeAdm: String) {
        webView.load(baseUrl, creativeAdm, { listener.onLoaded(this, it, webView, false) },
            { code, message -> listener.onLoadError(this, IabError(code, message)) }) { command, url ->
            when (command) {
                "expand" -> listener.onExpand(this)
                "resize" -> listener.onResize(this)
                "open" -> listener.onOpenUrl(this, url!!)
                "close" -> listener.onClose(this)
            }
        }
    }
}
