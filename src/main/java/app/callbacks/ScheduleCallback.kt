/*
 * Told whether an event was scheduled: null on success, else the failure.
 */
package app.callbacks

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
