/*
 * Stand-in for the UI runtime's semantics property key.
 */
package semantics

class SemanticsKey<T>(val name: String) {
    fun setValue(receiver: SemanticsReceiver, value: T) {
        receiver.values[this] = value
    }
}
