/*
 * Told when a transport has scheduled an event; the kind picks what it reports.
 */
package transport

import android.util.Log

class ScheduleCallbacks(val kind: Int) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        if (error != null) {
            Log.w("Transport", "Could not schedule event", error)
        }
    }
}
