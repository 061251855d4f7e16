/*
 * A task that a ScheduledTaskFactory makes from a toggle.
 */
package app.scheduler

interface ScheduledTask
