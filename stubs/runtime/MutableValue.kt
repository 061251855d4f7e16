/*
 * Stand-in for the UI runtime's mutable state under the name the visibility code reads.
 */
package runtime

class MutableValue(initial: Any?) : SnapshotState(initial)
