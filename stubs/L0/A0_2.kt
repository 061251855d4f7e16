/*
 * Stand-in for the UI runtime's semantics modifier node under its renamed name: V tells whether it
 * clears its descendants' semantics, M whether it merges them, and k0 applies its properties to a
 * semantics configuration.
 */
package L0

open class A0_2(
    private val clearDescendants: Boolean,
    private val mergeDescendants: Boolean,
    private val properties: (T0.k_2) -> Unit,
) : modifier.ModifierNode(8) {
    fun V(): Boolean = clearDescendants

    fun M(): Boolean = mergeDescendants

    fun k0(configuration: T0.k_2?) {
        configuration?.let(properties)
    }
}
