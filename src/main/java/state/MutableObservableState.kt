/*
 * An observable value that can be set.
 */
package state

interface MutableObservableState<T> : ObservableState<T> {
    override var value: T
}
