/*
 * The customer center's views: content shows what the purchases layer holds now, in the theme's
 * colors, with a dismiss action.
 */
package app.customercenter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.center.StateSnapshot
import app.theme.ColorPalette

object CenterViews {
    @JvmStatic
    fun content(modifier: Modifier, state: StateSnapshot, colors: ColorPalette, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        composer.emitNode("CustomerCenter", state, modifier)
    }
}
