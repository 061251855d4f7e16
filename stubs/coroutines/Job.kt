/* Stand-in for the renamed coroutine job type: the real kotlinx.coroutines.Job. */
package coroutines

typealias Job = kotlinx.coroutines.Job
