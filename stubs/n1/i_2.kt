/* Stand-in for Compose UI's Popup under its obfuscated name: composes the content inside a Popup node; a dismiss request never comes. */
package n1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object i_2 {
    @JvmStatic
    fun a(popupPositionProvider: androidx.compose.ui.window.PopupPositionProvider?, onDismissRequest: Zi.a_2?, properties: androidx.compose.ui.window.PopupProperties?, content: ComposableLambdaImpl?, composer: Composer?, changed: Int, defaults: Int) {
        composer!!.emitNode("Popup", popupPositionProvider, properties) {
            content?.invoke(composer, 0)
        }
    }
}
