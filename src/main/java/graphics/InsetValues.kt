/*
 * Insets of the four edges in pixels; NONE has all four at zero.
 */
package graphics

import android.graphics.Insets

data class InsetValues(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun toPlatform(): Insets = Insets.of(left, top, right, bottom)

    companion object {
        @JvmField
        val NONE = InsetValues(0, 0, 0, 0)
    }
}
