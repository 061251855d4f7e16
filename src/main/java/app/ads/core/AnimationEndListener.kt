/*
 * Calls an animation set's end callback with the animated view and the animation once the set
 * ends.
 */
package app.ads.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationEndListener(private val onEnd: Function2<*, *, *>, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        @Suppress("UNCHECKED_CAST")
        (onEnd as (View, Animator) -> Any?).invoke(view, animation)
    }
}
