/*
 * A value that callers can read and watch for changes.
 */
package state

interface ObservableState<T> {
    val value: T
}
