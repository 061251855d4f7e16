/*
 * Stand-in for the UI runtime's cached border drawing: draws the border bitmap at the bounds'
 * top-left corner, tinted by the filter when there is one.
 */
package foundation

import android.graphics.Paint
import android.graphics.RectF
import drawscope.DrawingScope
import graphics.ImageBitmap
import graphics.TintFilter
import kotlin.jvm.internal.Ref

class CachedBorderDrawing(
    val bounds: RectF,
    val bitmapRef: Ref.ObjectRef<Any?>,
    val packedSize: Long,
    val colorFilter: TintFilter?
) : (DrawingScope) -> Unit {
    override fun invoke(scope: DrawingScope) {
        val image = bitmapRef.element as ImageBitmap
        val paint = Paint().apply { colorFilter = this@CachedBorderDrawing.colorFilter?.toPlatform() }
        scope.canvas()?.canvas?.drawBitmap(image.bitmap, bounds.left, bounds.top, paint)
    }
}
