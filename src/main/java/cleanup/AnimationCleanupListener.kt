/*
 * Takes a view's animation set out of the map of running sets once it ends, unless a newer set
 * took its place.
 */
package cleanup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

class AnimationCleanupListener(
    private val view: View,
    private val running: MutableMap<View, AnimatorSet>,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        (animation as? AnimatorSet)?.let { running.remove(view, it) }
    }
}
