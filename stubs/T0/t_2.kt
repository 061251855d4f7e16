/*
 * Stand-in for the UI runtime's semantics properties under their renamed names: s is the traversal
 * index, the order of a node among its siblings for accessibility services; text is the node's
 * text.
 */
package T0

object t_2 {
    @JvmField
    val s = SemanticsPropertyKey<Float>("TraversalIndex")

    @JvmField
    val text = SemanticsPropertyKey<androidx.compose.ui.text.AnnotatedString>("Text")

    @JvmField
    val isTraversalGroup = SemanticsPropertyKey<Boolean>("IsTraversalGroup")
}
