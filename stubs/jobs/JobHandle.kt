/* Stand-in for a renamed coroutine job: the real kotlinx.coroutines.Job. */
package jobs

typealias JobHandle = kotlinx.coroutines.Job
