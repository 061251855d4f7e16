/*
 * Stand-in for a remembered Compose runtime state under a renamed name: the state that the
 * runtime's state factory makes.
 */
package runtime

typealias ValueHolder = state.MutableObservableState<Any?>
