/*
 * Stand-in for the UI runtime's view interop as the ad renderer shows its web view: records the
 * web view as a node with its modifier.
 */
package adviews

import android.webkit.WebView
import androidx.compose.ui.Modifier
import runtime.GroupComposer
import ui.UiModifier

object WebViewContent {
    @JvmStatic
    fun show(webView: WebView, modifier: UiModifier?, update: Any?, composer: GroupComposer, changed: Int) {
        composer.emitNode("AndroidView", webView, modifier ?: Modifier)
    }
}
