/*
 * Draw blocks chosen by kind. Kind 12 draws a shadow behind the content: the shape's outline at
 * the drawn size, moved by the shadow's offset, filled with its colour and blurred by its radius.
 */
package drawing

import android.graphics.BlurMaskFilter
import android.graphics.Path
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import graphics.GenericOutline
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.Shape
import styles.ShadowStyles

/**
 * Only kind 12 draws; any other kind does nothing. For kind 12, first must be a Shape and second a
 * ShadowStyles, or the casts throw.
 */
class DrawLambdas(val kind: Int, val first: Any?, val second: Any?) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            12 -> {
                val shadow = second as ShadowStyles
                val size = scope.size
                // Puts the width's float bits in the high 32 bits and the height's in the low 32;
                // the mask stops the height's sign bit from spilling into the width half.
                val packedSize = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 4294967295L)
                val path = Path()
                when (val outline = (first as Shape).createOutline(packedSize, LayoutDirection.Ltr, scope)) {
                    is RectangleOutline -> path.addRect(outline.rect, Path.Direction.CW)
                    is RoundedOutline -> {
                        val rect = outline.roundRect
                        // Each corner radius is packed with x high and y low; unpacked, they give
                        // the eight floats, clockwise from top left, that addRoundRect takes.
                        val radii = floatArrayOf(
                            Float.fromBits((rect.topLeftRadius shr 32).toInt()), Float.fromBits(rect.topLeftRadius.toInt()),
                            Float.fromBits((rect.topRightRadius shr 32).toInt()), Float.fromBits(rect.topRightRadius.toInt()),
                            Float.fromBits((rect.bottomRightRadius shr 32).toInt()), Float.fromBits(rect.bottomRightRadius.toInt()),
                            Float.fromBits((rect.bottomLeftRadius shr 32).toInt()), Float.fromBits(rect.bottomLeftRadius.toInt()),
                        )
                        path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radii, Path.Direction.CW)
                    }
                    is GenericOutline -> path.addPath(outline.path.platformPath)
                }
                // The offset is applied after the outline is built, so it moves every outline kind
                // by the shadow's x and y.
                path.offset(shadow.x.toFloat(), shadow.y.toFloat())
                val paint = Paint()
                paint.frameworkPaint.color = shadow.color.argb
                // A radius of zero or less leaves the paint unblurred, giving a sharp copy of the
                // shape.
                if (shadow.radius > 0.0) {
                    paint.frameworkPaint.maskFilter = BlurMaskFilter(shadow.radius.toFloat(), BlurMaskFilter.Blur.NORMAL)
                }
                // AndroidPath wraps the framework path for the Compose canvas.
                scope.drawContext.canvas.drawPath(AndroidPath(path), paint)
            }
        }
    }
}
