/*
 * Stand-in for the UI runtime's outline drawing: fills a rectangle, rounded rectangle or path
 * outline with one packed colour on the scope's canvas.
 */
package outline

import android.graphics.Paint
import android.graphics.RectF
import drawscope.DrawingScope
import graphics.ColorValue
import graphics.GenericOutline
import graphics.Outline
import graphics.RectangleOutline
import graphics.RoundedOutline

object OutlineDrawing {
    @JvmStatic
    fun draw(scope: DrawingScope, outline: Outline, color: Long) {
        val canvas = scope.canvas()?.canvas ?: return
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = ColorValue.toArgb(color) }
        when (outline) {
            is RectangleOutline -> canvas.drawRect(outline.rect, paint)
            is RoundedOutline -> {
                val rect = outline.roundRect
                val radius = packing.Packing.firstFloat(rect.topLeftRadius)
                canvas.drawRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom), radius, radius, paint)
            }
            is GenericOutline -> canvas.drawPath(outline.path.platformPath, paint)
        }
    }
}
