/*
 * Schedules a VAST player's progress ticks on the shared handler.
 */
package vast.scheduling

import vast.util.HandlerHolder

object PlaybackScheduler {
    fun schedule(task: Runnable) {
        HandlerHolder.handler.post(task)
    }
}
