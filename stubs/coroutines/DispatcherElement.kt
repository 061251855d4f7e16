/* The coroutine dispatcher, a coroutine context element, under its renamed name. */
package coroutines

typealias DispatcherElement = kotlinx.coroutines.CoroutineDispatcher
