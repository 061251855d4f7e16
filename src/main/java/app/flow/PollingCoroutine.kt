/*
 * Loops forever, handing a new FrameAction that shares the cache, fetcher, probe and scope to the
 * context's frame clock. After any frame that leaves probe.b at exactly 0, it waits for the first
 * value of the flow built from SwitchAction kind 0 on the scope.
 */
package app.flow

import app.coroutines.TaskScope
import app.flows.FlowOps
import app.platform.FramePolicies
import app.runtime.FrameClocks
import app.runtime.StateHolder
import kotlin.coroutines.coroutineContext

class PollingCoroutine(private val cache: StateHolder, private val fetcher: RepeatingTransition) {
    suspend fun run(coroutineScope: TaskScope) {
        val probe = kotlin.jvm.internal.C_2()
        probe.b = 1.0F
        while (true) {
            val onFrame = FrameAction(cache, fetcher, probe, coroutineScope, 0)
            // A frame policy in the context is not supported
            if (coroutineContext[FramePolicies.key] != null) {
                throw ClassCastException()
            }
            FrameClocks.clockOf(coroutineContext).withFrame(onFrame)
            if (probe.b == 0.0F) {
                FlowOps.first(androidx.compose.runtime.d_2.l(SwitchAction(coroutineScope, 0)), SuspendAction(2, null))
            }
        }
    }
}
