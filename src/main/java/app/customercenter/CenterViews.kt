/*
 * The customer center's views: content shows what the purchases layer holds now, its app user in
 * the theme's text color, under a toolbar whose action dismisses it.
 */
package app.customercenter

import androidx.compose.ui.Modifier
import app.center.StateSnapshot
import app.theme.ColorPalette
import material.TextRenderer
import runtime.GroupComposer
import toolbar.Toolbar

object CenterViews {
    @JvmStatic
    fun content(modifier: Modifier, state: StateSnapshot, colors: ColorPalette, onDismiss: () -> Any?, composer: GroupComposer, changed: Int) {
        composer.emitNode("CustomerCenter", state, modifier) {
            Toolbar.content(null, null, { onDismiss() }, composer, 0, 1)
            TextRenderer.drawText(state.appUserId, null, colors.onSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
        }
    }
}
