/*
 * Makes the task that carries out a scheduled toggle.
 */
package app.scheduler

interface ScheduledTaskFactory {
    fun newConnection(conn: ScheduledToggle): ScheduledTask
}
