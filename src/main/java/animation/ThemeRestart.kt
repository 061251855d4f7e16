/*
 * Recomposes AdUtils.ThemeProvider with the palette, shapes, typography and content it was called
 * with.
 */
package animation

import app.util3.AdUtils
import composables.ComposableLambda
import material.ColorPalette
import material.ShapeSet
import material.TypeScale
import runtime.Composer

/**
 * Callable form of the theme provider: it passes on the captured palette, shapes, typography,
 * content and defaults, with the changed mask's lowest bit set. kind goes unused.
 */
class ThemeRestart(
    val colors: ColorPalette?,
    val shapes: ShapeSet?,
    val typography: TypeScale?,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The first argument must be a Composer or the cast throws; the second is ignored.
        AdUtils.ThemeProvider(colors, shapes, typography, content, composer as Composer, a0.x_2.w(changed or 1), defaults)
        return Unit
    }
}
