/*
 * A value that callers can read and watch, under the name the sheet callbacks read.
 */
package app.state

typealias ValueState = state.ObservableState<Any?>
