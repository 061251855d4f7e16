/*
 * A web view client whose callbacks are forwarded to the host program through its api.
 */
package webview

import android.webkit.WebViewClient
import webview.bridge.CallbackManager

class WebViewClientImpl(val api: CallbackManager) : WebViewClient()
