/*
 * An observable value that can be set, under the name the text input code writes.
 */
package state

typealias ValueHolder = MutableObservableState<Any?>
