/*
 * Stand-in for the UI runtime's tint color filter: a packed color and a blend mode code.
 */
package graphics

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

class TintFilter(@JvmField val color: Long, @JvmField val blendMode: Int) {
    fun toPlatform(): PorterDuffColorFilter = PorterDuffColorFilter(ColorValue.toArgb(color), PorterDuff.Mode.SRC_IN)
}
