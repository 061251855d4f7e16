/*
 * Applies the enabled and active state of a ScheduledToggle to its lock holder. Code 0 comes from
 * the start path and code 1 from the stop path.
 */
package handlers

import app.scheduler.ScheduledToggle
import com.google.android.gms.internal.ads.A8_2
import com.google.android.gms.internal.ads.B6_2

class ToggleTask(
    val code: Int,
    val toggle: ScheduledToggle,
    val enabled: Boolean,
    val active: Boolean,
) : Runnable {
    override fun run() {
        when (val lock = toggle.primary) {
            is B6_2 -> lock.update(enabled, active)
            else -> (lock as A8_2).update(enabled, active)
        }
    }
}
