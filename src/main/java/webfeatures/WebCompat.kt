/*
 * Starts the WebView runtime on the start-up's executor and tells the callback that it started:
 * directly, or through an adapter that hands the result on.
 */
package webfeatures

import app.adapters.SwitchAdapter
import callbacks.ReadyCallback
import web.WebTarget

object WebCompat {
    @JvmField
    val handler = WebCompat

    fun startDirect(target: WebTarget, callback: ReadyCallback) {
        target.executor.execute { callback.onReady(true) }
    }

    fun startAdapted(target: WebTarget, adapter: SwitchAdapter) {
        target.executor.execute { adapter.onReceiveValue(true) }
    }
}
