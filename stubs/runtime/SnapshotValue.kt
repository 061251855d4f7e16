/*
 * Stand-in for the Compose runtime's snapshot mutable state under a renamed name: the state that
 * the runtime's state factory makes.
 */
package runtime

typealias SnapshotValue = state.MutableObservableState<Any?>
