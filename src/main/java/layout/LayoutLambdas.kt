/*
 * Recomposes a layout restart group; kind 9 renders a styled image again with the arguments it
 * captured.
 */
package layout

import androidx.compose.runtime.Composer
import app.lifecycle.StyleRenderer
import renderstate.RenderState
import styledefs.ElementStyle
import uikit.Modifier2

class LayoutLambdas(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        StyleRenderer.render(first as ElementStyle, second as RenderState, third as Modifier2, composer as Composer, a0.x_2.w(changed or 1), defaults)
        return Unit
    }
}
