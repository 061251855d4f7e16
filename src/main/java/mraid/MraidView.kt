/*
 * Shows MRAID creative markup in a web view; the listener hears when the page has loaded and the
 * observer when it failed. The page's mraid.js is served from here: its expand, resize, open and
 * close navigate to mraid:// addresses, which the view hands to the listener.
 */
package mraid

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import errors.AdLoadError

class MraidView(context: Context, val params: MraidConfig) : FrameLayout(context) {
    val webView = WebView(context).also { addView(it) }

    fun load(creativeAdm: String) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                params.listener?.onLoaded(this@MraidView)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                params.observer?.onLoadFailed(AdLoadError(error.description.toString()))
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? =
                if (url.endsWith("mraid.js")) WebResourceResponse("text/javascript", "UTF-8", MRAID_SCRIPT.byteInputStream()) else null

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val command = Uri.parse(url)
                if (command.scheme != "mraid") return false
                when (command.host) {
                    "expand" -> params.listener?.onExpandStarted(this@MraidView)
                    "resize" -> params.listener?.notifyResized(this@MraidView)
                    "open" -> params.listener?.handleBrowserClick(this@MraidView, command.getQueryParameter("url").orEmpty()) {}
                    "close" -> params.listener?.onCollapsed(this@MraidView)
                }
                return true
            }
        }
        webView.loadDataWithBaseURL(params.baseUrl, creativeAdm, "text/html", "UTF-8", null)
    }

    /** The activity this view sits in, if any. */
    fun activityContext(): Context? {
        var current: Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is android.app.Activity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        const val MRAID_SCRIPT = "window.mraid = {" +
            "expand: function () { location.href = 'mraid://expand'; }," +
            "resize: function () { location.href = 'mraid://resize'; }," +
            "open: function (url) { location.href = 'mraid://open?url=' + encodeURIComponent(url); }," +
            "close: function () { location.href = 'mraid://close'; }};"
    }
}
