/*
 * Stand-in for the UI runtime's semantics property key under its renamed package; a sets the
 * property's value on a semantics configuration.
 */
package T0

class SemanticsPropertyKey<T>(val name: String) {
    fun a(receiver: k_2, value: T) {
        receiver.values[this] = value
    }

    override fun toString() = name
}
