/*
 * An easing curve: the cubic Bézier through (0, 0), the two control points and (1, 1).
 */
package animation

import android.animation.TimeInterpolator
import android.view.animation.PathInterpolator

class Easing(val x1: Float, val y1: Float, val x2: Float, val y2: Float) {
    fun toInterpolator(): TimeInterpolator = PathInterpolator(x1, y1, x2, y2)
}
