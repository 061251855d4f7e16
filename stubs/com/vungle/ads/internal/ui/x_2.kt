/*
 * Stand-in for Vungle's obfuscated ad web view client: a reports a load error, of a request or on
 * its own, to the listener.
 */
package com.vungle.ads.internal.ui

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.vungle.ads.internal.ui.view.n

class x_2 : WebViewClient() {
    companion object {
        @JvmStatic
        fun a(listener: n, errorMessage: String, client: x_2, webView: WebView, request: Uri) {
            listener.onReceivedError("$errorMessage: $request", false)
        }

        @JvmStatic
        fun a(listener: n, errorMessage: String) {
            listener.onReceivedError(errorMessage, false)
        }
    }
}
