/*
 * Applies the enabled and active state of a ScheduledToggle to its lock holder like ToggleTask,
 * then clears the pending flag that the main-looper watchdog checks. Code 0 comes from the start
 * path and code 1 from the stop path.
 */
package handlers

import app.scheduler.ScheduledToggle
import java.util.concurrent.atomic.AtomicBoolean

class DelayedToggleTask(
    val toggle: ScheduledToggle,
    val pending: AtomicBoolean,
    val enabled: Boolean,
    val active: Boolean,
    val code: Int,
) : Runnable {
    override fun run() {
        ToggleTask(code, toggle, enabled, active).run()
        pending.set(false)
    }
}
