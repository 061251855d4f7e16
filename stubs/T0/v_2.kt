/*
 * Stand-in for the UI runtime's semantics setters under their renamed names: g marks a node as a
 * traversal group; f sets the node's text.
 */
package T0

object v_2 {
    @JvmStatic
    fun g(receiver: k_2) = t_2.isTraversalGroup.a(receiver, true)

    @JvmStatic
    fun f(receiver: k_2, text: androidx.compose.ui.text.AnnotatedString) = t_2.text.a(receiver, text)
}
