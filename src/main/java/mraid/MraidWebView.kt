/*
 * The web view that an MRAID creative runs in. load serves the page's mraid.js, fires the script's
 * ready event once the page has loaded, and hands each mraid:// command on with its url; an open
 * without a url is dropped.
 */
package mraid

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class MraidWebView(context: Context) : WebView(context) {
    fun load(
        baseUrl: String?,
        creativeAdm: String,
        onLoaded: (String?) -> Unit,
        onFailed: (Int, String) -> Unit,
        onCommand: (String?, String?) -> Unit
    ) {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                view.evaluateJavascript("window.mraid && mraid.fireReady();", null)
                onLoaded(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) onFailed(error.errorCode, error.description.toString())
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? =
                if (url.endsWith("mraid.js")) WebResourceResponse("text/javascript", "UTF-8", MraidView.MRAID_SCRIPT.byteInputStream()) else null

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val command = Uri.parse(url)
                if (command.scheme != "mraid") return false
                val target = command.getQueryParameter("url")
                if (command.host != "open" || !target.isNullOrBlank()) onCommand(command.host, target)
                return true
            }
        }
        loadDataWithBaseURL(baseUrl, creativeAdm, "text/html", "UTF-8", null)
    }
}
