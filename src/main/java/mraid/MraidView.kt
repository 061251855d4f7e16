/*
 * Shows MRAID creative markup in a web view; the listener hears when the page has loaded and the
 * observer when it failed.
 */
package mraid

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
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
}
