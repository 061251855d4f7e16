/*
 * Stand-in for the UI runtime's mutable state: holds one value.
 */
package runtime

class MutableStateImpl(override var value: Any?) : StateValue
