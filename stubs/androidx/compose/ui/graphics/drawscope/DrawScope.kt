/*
 * Stand-in for Compose UI's DrawScope: the size being drawn, the context it draws into and the
 * drawing calls made on it.
 */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    val size: Size

    val drawContext: DrawContext

    fun drawRect(color: Color, size: Size)

    /** Fills [size] from the origin; the Clear mode wipes the pixels instead of painting them. */
    fun drawRect(color: Color, size: Size = this.size, blendMode: BlendMode) {
        val paint = Paint().also { it.color = color }
        if (blendMode == BlendMode.Clear) {
            paint.frameworkPaint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR)
        }
        drawContext.canvas.drawRect(0f, 0f, size.width, size.height, paint)
    }

    fun drawCircle(color: Color, radius: Float, center: Offset) {
        drawContext.canvas.drawCircle(center, radius, Paint().also { it.color = color })
    }
}
