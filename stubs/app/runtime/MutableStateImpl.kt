/* Stands in for the UI runtime's mutable state under the app package: the same state as runtime.MutableStateImpl. */
package app.runtime

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias MutableStateImpl<T> = runtime.MutableStateImpl
