/*
 * Draws content at the size given, calling onRendered once it is drawn.
 */
package app.render

import app.units.SizeValue

interface Renderer {
    fun render(onRendered: () -> Unit, options: RenderOptions, size: SizeValue)
}
