/*
 * Builds one animator per transition of a view, forward or reversed, and plays them together
 * through the component; an immediate expand jumps the set to its end at once. onEnd runs when
 * the set ends.
 */
package app.ads.core

import android.animation.Animator
import android.view.View
import animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import transition.ViewTransition

class ExpandViewsTask(
    private val reverse: Boolean,
    private val transitions: ArrayList<ViewTransition>,
    private val view: View,
    private val component: AdComponent,
    private val spec: AnimationSpec,
    private val immediate: Boolean,
    private val onEnd: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animators = transitions.map { it.animator(view, reverse) }
        component.startViewAnimations(view, spec, transitions, animators, { _: View, _: Animator -> onEnd?.invoke() })
        if (immediate) {
            @Suppress("UNCHECKED_CAST")
            (component.tertiary as Map<View, android.animation.AnimatorSet>)[view]?.end()
        }
    }
}
