/*
 * Stand-in for the UI runtime's draw scope: its packed size, centre and canvas, and the rectangle
 * and path drawing the border code calls. The last int of each draw call is the mask of arguments
 * left at their defaults.
 */
package drawscope

import android.graphics.Paint
import geometry.SizeMath
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.Path
import graphics.SolidBrush
import packing.Packing

interface DrawingScope {
    fun size(): Long

    fun center(): Long = Packing.packFloats(SizeMath.width(size()) / 2f, SizeMath.height(size()) / 2f)

    fun canvas(): DrawCanvas?

    companion object {
        @JvmStatic
        fun paint(brush: Any?, style: Any?): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (brush is SolidBrush) ColorValue.toArgb(brush.color) else ColorValue.toArgb(ColorValue.black)
            if (style is StrokeStyle) {
                this.style = Paint.Style.STROKE
                strokeWidth = style.width
            }
        }

        @JvmStatic
        fun drawRect(scope: DrawingScope, color: Long, size: Long, defaults: Int) {
            scope.canvas()?.canvas?.drawRect(0f, 0f, SizeMath.width(size), SizeMath.height(size), paint(SolidBrush(color), null))
        }

        @JvmStatic
        fun drawPath(scope: DrawingScope, path: Path, brush: Any?, alpha: Float, style: StrokeStyle?, defaults: Int) {
            scope.canvas()?.canvas?.drawPath(path.platformPath, paint(brush, style))
        }
    }
}
