/*
 * Stand-in for the UI runtime's color and shape helpers: the relative luminance of a packed ARGB
 * color, the ARGB int of a color, and the rectangle shape, which is also the default paint.
 */
package graphics

import android.graphics.RectF
import kotlin.math.pow

object GraphicsUtils {
    @JvmStatic
    fun luminance(color: Long): Float {
        fun linear(shift: Int): Double {
            val channel = ((color ushr shift) and 0xff) / 255.0
            return if (channel <= 0.04045) channel / 12.92 else ((channel + 0.055) / 1.055).pow(2.4)
        }
        return (0.2126 * linear(16) + 0.7152 * linear(8) + 0.0722 * linear(0)).toFloat()
    }

    @JvmStatic
    fun resolve(color: GraphicsSpec): Int = ColorValue.toArgb(color.packedValue)

    @JvmField
    val RectangleShape: Shape = object : Shape {
        override fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Outline =
            RectangleOutline(RectF(0f, 0f, Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
    }

    val defaultPaint: Shape
        get() = RectangleShape
}
