/*
 * Readies a view for its animations: cancels the set still running on it and makes it visible.
 */
package app.ads.core

import android.animation.AnimatorSet
import android.view.View
import kotlinx.coroutines.CoroutineScope

class AttachViewTask(
    private val component: AdComponent,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (component.tertiary as MutableMap<View, AnimatorSet>)[view]?.cancel()
        view.visibility = View.VISIBLE
    }
}
