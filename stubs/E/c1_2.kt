/*
 * Stand-in for the UI runtime's tap gesture helpers under their renamed name: d waits, in the pass
 * given, until every pointer is up and gives the last change, or gives null when a change is
 * consumed first.
 */
package E

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object c1_2 {
    @JvmStatic
    fun d(scope: pointer.Scheduler, pass: pointer.DispatchTarget, continuation: Continuation<Any?>): Any? =
        suspend {
            var up: pointer.PointerChange? = null
            var cancelled = false
            while (up == null && !cancelled) {
                val entries = scope.awaitEvent(pass).entries
                if (entries.any { it.isConsumed }) {
                    cancelled = true
                } else if (entries.none { it.pressed }) {
                    up = entries.firstOrNull()
                }
            }
            up
        }.startCoroutineUninterceptedOrReturn(continuation)
}
