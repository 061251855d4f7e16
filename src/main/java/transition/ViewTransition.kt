/*
 * One animated property of a view, from one value to another; a reversible transition may be
 * undone, and played in reverse it runs from the end value back to the start.
 */
package transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class ViewTransition(val property: String, val from: Float, val to: Float, private val reversible: Boolean) {
    fun isReversible(): Boolean = reversible

    fun animator(view: View, reverse: Boolean): Animator =
        if (reverse) ObjectAnimator.ofFloat(view, property, to, from) else ObjectAnimator.ofFloat(view, property, from, to)
}
