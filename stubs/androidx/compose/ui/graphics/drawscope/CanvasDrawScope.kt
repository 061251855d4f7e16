/*
 * Stand-in for Compose UI's CanvasDrawScope: a DrawScope that draws into a canvas of a given size,
 * either the one it was made with or the one each draw call gives.
 */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CanvasDrawScope() : DrawScope {
    override var density: Float = 1f
        private set

    override var fontScale: Float = 1f
        private set

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        private set

    override lateinit var drawContext: DrawContext
        private set

    override val size: Size
        get() = drawContext.size

    constructor(canvas: Canvas, size: Size, density: Float = 1f) : this() {
        this.density = density
        drawContext = DrawContext(canvas, size)
    }

    /** Runs [block] against [canvas] at [size] with the given density and layout direction. */
    fun draw(density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Size, block: DrawScope.() -> Unit) {
        this.density = density.density
        this.fontScale = density.fontScale
        this.layoutDirection = layoutDirection
        drawContext = DrawContext(canvas, size)
        block()
    }

    override fun drawRect(color: Color, size: Size) {
        drawContext.canvas.drawRect(0f, 0f, size.width, size.height, Paint().also { it.color = color })
    }
}
