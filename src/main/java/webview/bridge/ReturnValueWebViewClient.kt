/*
 * A WebViewClient whose callbacks go across the bridge through its API.
 */
package webview.bridge

import android.webkit.WebViewClient

class ReturnValueWebViewClient(val api: CallbackManager) : WebViewClient()
