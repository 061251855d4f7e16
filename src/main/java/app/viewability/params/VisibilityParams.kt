/*
 * How much of a view must show on the screen to count as visible: at least minVisiblePercent of
 * its area, measured by its global visible rectangle.
 */
package app.viewability.params

import android.graphics.Rect
import android.view.View

class VisibilityParams(val minVisiblePercent: Int) {
    fun isMetBy(view: View): Boolean {
        val area = view.width.toLong() * view.height
        val visible = Rect()
        if (!view.isShown || area == 0L || !view.getGlobalVisibleRect(visible)) return false
        return visible.width().toLong() * visible.height() * 100 >= minVisiblePercent * area
    }
}
