/*
 * Stand-in for Compose UI's CanvasDrawScope: a DrawScope that draws into a canvas of a given size.
 */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

class CanvasDrawScope(canvas: Canvas, override val size: Size, override val density: Float = 1f) : DrawScope {
    override val fontScale: Float = 1f

    override val drawContext = DrawContext(canvas, size)

    override fun drawRect(color: Color, size: Size) {
        drawContext.canvas.drawRect(0f, 0f, size.width, size.height, Paint().also { it.color = color })
    }
}
