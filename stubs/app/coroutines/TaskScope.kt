/* Stands in for the renamed coroutine scope under the app package: the same scope as coroutines.TaskScope. */
package app.coroutines

typealias TaskScope = coroutines.TaskScope
