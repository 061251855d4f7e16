/*
 * Stand-in for the UI runtime's rounded-rectangle border drawing: a filled rounded rectangle when
 * the border covers the shape, else one stroked rounded rectangle inset by half the stroke.
 */
package foundation

import android.graphics.RectF
import drawscope.DrawingScope
import drawscope.FillStyle
import drawscope.StrokeStyle
import geometry.SizeMath
import packing.Packing

class RoundRectBorderDrawing(
    val fillArea: Boolean,
    val brush: Any?,
    val cornerRadius: Long,
    val halfStroke: Float,
    val strokeWidth: Float,
    val topLeft: Long,
    val borderSize: Long,
    val stroke: StrokeStyle
) : (DrawingScope) -> Unit {
    override fun invoke(scope: DrawingScope) {
        val canvas = scope.canvas()?.canvas ?: return
        val radiusX = Packing.firstFloat(cornerRadius)
        val radiusY = Packing.secondFloat(cornerRadius)
        if (fillArea) {
            val rect = RectF(0f, 0f, SizeMath.width(scope.size()), SizeMath.height(scope.size()))
            canvas.drawRoundRect(rect, radiusX, radiusY, DrawingScope.paint(brush, FillStyle))
        } else {
            val left = Packing.firstFloat(topLeft)
            val top = Packing.secondFloat(topLeft)
            val rect = RectF(left, top, left + SizeMath.width(borderSize), top + SizeMath.height(borderSize))
            canvas.drawRoundRect(rect, radiusX - halfStroke, radiusY - halfStroke, DrawingScope.paint(brush, stroke))
        }
    }
}
