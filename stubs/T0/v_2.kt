/*
 * Stand-in for the UI runtime's semantics setters under their renamed names: g marks a node as a
 * traversal group.
 */
package T0

object v_2 {
    @JvmStatic
    fun g(receiver: k_2) = t_2.isTraversalGroup.a(receiver, true)
}
