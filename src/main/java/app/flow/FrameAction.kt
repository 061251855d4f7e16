/*
 * The per-frame action of PollingCoroutine: reads the duration scale of the scope into the probe,
 * advances the transition by the frame time and records the frame time in the cache.
 */
package app.flow

import app.coroutines.TaskScope
import app.runtime.StateHolder

class FrameAction(
    private val cache: StateHolder,
    private val fetcher: RepeatingTransition,
    private val probe: kotlin.jvm.internal.C_2,
    private val scope: TaskScope,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        probe.b = DurationScales.scaleOf(scope.coroutineContext)
        fetcher.onFrame(frameTimeNanos, probe.b)
        cache.value = frameTimeNanos
    }
}
