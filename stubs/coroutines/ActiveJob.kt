/*
 * Stand-in for the renamed coroutine job type: the real kotlinx.coroutines.Job.
 */
package coroutines

typealias ActiveJob = kotlinx.coroutines.Job
