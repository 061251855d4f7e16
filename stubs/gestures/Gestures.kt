/*
 * Stand-in for the UI runtime's drag gestures: awaitSlop waits until a pointer has moved or lifted,
 * and drag hands each move of a pointer to the callback until it lifts (true) or its change is
 * consumed by someone else (false). A touch's slop is TOUCH_SLOP_FACTOR times a mouse's.
 */
package gestures

import pointer.BatchEntry
import pointer.DispatchTarget
import pointer.Scheduler

object Gestures {
    const val TOUCH_SLOP_FACTOR = 2f

    @JvmStatic
    suspend fun awaitSlop(scope: Scheduler, pointerId: Long): Any? {
        val change = scope.awaitEvent(DispatchTarget.Main).entries.firstOrNull { it.id == pointerId } ?: return null
        return if (!change.pressed || change.isConsumed) null else change
    }

    @JvmStatic
    suspend fun drag(scope: Scheduler, pointerId: Long, onDrag: (Any?) -> Any?): Any {
        while (true) {
            val change = scope.awaitEvent(DispatchTarget.Main).entries.firstOrNull { it.id == pointerId } ?: return false
            if (change.isConsumed) return false
            if (!change.pressed) return true
            onDrag(change)
        }
    }
}
