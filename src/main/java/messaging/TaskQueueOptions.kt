/*
 * Options of a background task queue for platform messages.
 */
package messaging

class TaskQueueOptions(val isSerial: Boolean = true)
