/*
 * A value that callers can read and watch, under the name the sheet callbacks read.
 */
package app.flow

typealias ValueHolder = state.ObservableState<Any?>
