/*
 * Keeps prepared web views by key and counts the screens that show one; when the count falls to
 * zero a task on the main thread destroys the prepared views.
 */
package webviews

import android.os.Handler
import android.os.Looper
import android.webkit.WebView

class WebViewRegistry {
    val views = HashMap<String, WebView>()

    val keys: Set<String>
        get() = views.keys

    @JvmField
    var activeCount = 0

    val handler = Handler(Looper.getMainLooper())

    fun destroyAll() {
        views.values.forEach { it.destroy() }
        views.clear()
    }

    companion object {
        val instance = WebViewRegistry()
    }
}
