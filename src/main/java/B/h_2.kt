/*
 * Consumes the channel until it is closed and drained, launching one g_2 per received value. At
 * most one already-queued newer value replaces each received one, so bursts are thinned rather
 * than fully collapsed.
 */
package B

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class h_2(val flow: Channel<Any?>, val store: d_2, val stateA: androidx.compose.runtime.MutableState<*>, val stateB: androidx.compose.runtime.MutableState<*>) {

    suspend operator fun invoke(scope: CoroutineScope) {

        for (value in flow) {
            // Prefer the newest value already queued over the one just received.
            val latestValue = flow.tryReceive().getOrNull() ?: value

            // Each launch is a separate child coroutine, so the loop never waits and several g_2
            // steps can overlap.
            scope.launch { g_2(latestValue, store, stateA, stateB).invoke(this) }
        }

    }
}
