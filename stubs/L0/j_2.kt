/*
 * Stand-in for the UI runtime's layout node setters under their renamed name: c sets the
 * modifier, i the composite key hash.
 */
package L0

object j_2 {
    @JvmField
    val c = node.NodeSetters.setModifier

    @JvmField
    val i = node.NodeSetters.setCompositeKeyHash
}
