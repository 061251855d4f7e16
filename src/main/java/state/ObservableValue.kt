/*
 * An observable value that can be set, under the name the selection and pager code reads.
 */
package state

typealias ObservableValue = MutableObservableState<Any?>
