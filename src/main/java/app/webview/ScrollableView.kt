/*
 * A web view that is switched active or inactive; its scroll queries are the View's own.
 */
package app.webview

import android.content.Context
import android.webkit.WebView

class ScrollableView(context: Context) : WebView(context) {
    @JvmField
    var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }
}
