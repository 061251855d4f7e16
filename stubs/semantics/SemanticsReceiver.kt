/*
 * Stand-in for the UI runtime's semantics receiver: the values set on a node, by key.
 */
package semantics

class SemanticsReceiver {
    val values = HashMap<SemanticsKey<*>, Any?>()
}
