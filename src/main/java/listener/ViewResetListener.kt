/*
 * Puts a view back to its plain look (opaque, unmoved, unscaled) when its animation is cancelled.
 */
package listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewResetListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
