/*
 * Receives the messages that a page posts to the app.
 */
package webkitapi

import android.net.Uri
import android.webkit.WebView
import webkit.JsReplyProxyPeer

fun interface MessageListener {
    fun onPostMessage(view: WebView?, message: WebMessageData, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: JsReplyProxyPeer?)
}
