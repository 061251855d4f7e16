/*
 * Stand-in for the UI runtime's unit conversion: density-independent pixels to pixels on this
 * display.
 */
package units

import android.content.res.Resources

object Dimensions {
    @JvmStatic
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
