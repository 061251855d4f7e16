/*
 * The ads web view; it keeps the window insets it is handed, and b runs a script in it.
 */
package com.unity3d.services.core.webview

import android.content.Context
import android.view.View
import android.webkit.ValueCallback
import insets.WindowInsetsHolder

class WebView(context: Context) : android.webkit.WebView(context) {
    var insets: WindowInsetsHolder? = null

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun a(webView: WebView, view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
            webView.insets = insets
            return insets
        }

        @JvmStatic
        fun b(webView: WebView, script: String, callback: ValueCallback<*>?) {
            @Suppress("UNCHECKED_CAST")
            webView.evaluateJavascript(script, callback as ValueCallback<String>?)
        }
    }
}
