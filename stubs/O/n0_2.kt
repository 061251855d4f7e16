/*
 * Stand-in for Compose foundation's text size helpers under their renamed name: b measures one
 * line of text in a style and packs its width and height in pixels (width in the high half).
 */
package O

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.unit.isSpecified
import kotlin.math.ceil

object n0_2 {
    @JvmStatic
    fun b(style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density, fontFamilyResolver: a1.t_2): Long {
        val paint = Paint()
        if (style.fontSize.isSpecified) paint.textSize = style.fontSize.value * density.fontScale * density.density
        val span = style.a
        val typeface = (fontFamilyResolver as? a1.v_2)?.b(span.f, span.c ?: a1.H_2.i, span.d?.a ?: 0, span.e?.a ?: 65535)
        paint.typeface = typeface?.value ?: Typeface.DEFAULT
        val width = ceil(paint.measureText("H")).toInt()
        val metrics = paint.fontMetrics
        val height = ceil(metrics.descent - metrics.ascent).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
