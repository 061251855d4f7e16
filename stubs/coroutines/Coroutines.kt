/* Stand-in for the coroutine builders under another name. */
package coroutines

typealias Coroutines = CoroutineBuilders
