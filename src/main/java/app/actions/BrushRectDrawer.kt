/*
 * Draws a rectangle with a brush, filled or stroked by the style, at a packed offset and size; the
 * int is the mask of draw arguments left at their defaults.
 */
package app.actions

import drawscope.DrawingScope
import geometry.SizeMath
import packing.Packing

class BrushRectDrawer(val brush: Any?, val style: Any, val defaults: Int, val offset: Long, val size: Long) : (DrawingScope) -> Unit {
    override fun invoke(scope: DrawingScope) {
        val left = Packing.firstFloat(offset)
        val top = Packing.secondFloat(offset)
        scope.canvas()?.canvas?.drawRect(
            left,
            top,
            left + SizeMath.width(size),
            top + SizeMath.height(size),
            DrawingScope.paint(brush, style)
        )
    }
}
