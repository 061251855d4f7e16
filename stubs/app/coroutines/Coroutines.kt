/* Stands in for the renamed coroutine builders under the app package: the same helpers as coroutines.CoroutineBuilders. */
package app.coroutines

typealias Coroutines = coroutines.CoroutineBuilders
