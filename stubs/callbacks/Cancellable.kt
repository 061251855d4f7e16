/* Stand-in for the renamed coroutine job that a lifecycle-bound collector launches: the real kotlinx.coroutines.Job. */
package callbacks

typealias Cancellable = kotlinx.coroutines.Job
