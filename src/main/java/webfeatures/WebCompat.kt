/*
 * Starts safe browsing for a context's web views and tells the callback whether it started:
 * directly, or through an adapter that hands the result on.
 */
package webfeatures

import android.webkit.ValueCallback
import android.webkit.WebView
import app.adapters.SwitchAdapter
import callbacks.ReadyCallback
import web.WebTarget

object WebCompat {
    @JvmField
    val handler = WebCompat

    fun startDirect(target: WebTarget, callback: ReadyCallback) {
        WebView.startSafeBrowsing(target.context(), ValueCallback { callback.onReady(it) })
    }

    fun startAdapted(target: WebTarget, adapter: SwitchAdapter) {
        WebView.startSafeBrowsing(target.context(), ValueCallback { adapter.onReceiveValue(it) })
    }
}
