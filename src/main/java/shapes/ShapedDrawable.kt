/*
 * A shape drawable that tints itself by the elevation of the views it sits in, when its elevation
 * overlay is enabled.
 */
package shapes

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ShapedDrawable(val state: DrawableState) : Drawable() {
    /** Whether the elevation overlay is applied. */
    class ElevationOverlay(val enabled: Boolean)

    class DrawableState(val overlay: ElevationOverlay?) {
        var parentElevation = 0f
    }

    fun updateElevation() {
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
