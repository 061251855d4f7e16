/*
 * Builds a bitmap painter sized to its image with a blend mode, converts packed offset and size
 * Longs to a FloatRect, and wraps strings as TextValue.
 */
package app.util4

import graphics.ImageSource
import painting.BitmapPainter
import ui.TextValue

object RenderHelpers {
    fun createPainter(imageBitmap: ImageSource, blendMode: Int): BitmapPainter {
        val width = imageBitmap.bitmap.width
        val height = imageBitmap.bitmap.height
        val painter = BitmapPainter(
            imageBitmap,
            ((width.toLong() shl 32) or (height.toLong() and 4294967295L)),
        )
        painter.blendMode = blendMode
        return painter
    }

    /**
     * Right is left plus width and bottom is top plus height, so offset (10,20) and size (30,40)
     * give (10,20,40,60).
     */
    fun toRect(topLeft: Long, size: Long): FloatRect =
        FloatRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits(topLeft.toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits(topLeft.toInt()) + Float.fromBits(size.toInt()),
        )

    fun fromString(value: String): TextValue = TextValue(value)
}
