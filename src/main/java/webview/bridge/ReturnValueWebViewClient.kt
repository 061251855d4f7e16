/*
 * A WebViewClient whose callbacks go across the bridge through its API; it answers whether to
 * override a URL's loading with the value the host set.
 */
package webview.bridge

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ReturnValueWebViewClient(val api: CallbackManager) : WebViewClient() {
    var returnValueForShouldOverrideUrlLoading = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = returnValueForShouldOverrideUrlLoading
}
