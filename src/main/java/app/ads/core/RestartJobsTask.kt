/*
 * Runs after the component's scope was cancelled: cancels every animation set still running and
 * gives the component a new supervisor scope on the same dispatcher, so later jobs run again.
 */
package app.ads.core

import android.animation.AnimatorSet
import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class RestartJobsTask(
    private val component: AdComponent,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val running = component.tertiary as MutableMap<View, AnimatorSet>
        for (set in synchronized(running) { running.values.toList() }) {
            set.cancel()
        }
        component.secondary = CoroutineScope(SupervisorJob() + component.primary as CoroutineDispatcher)
    }
}
