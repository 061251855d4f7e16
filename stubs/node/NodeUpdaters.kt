/*
 * Stand-in for the UI runtime's layout node constructor and setters under their capitalised names:
 * the NodeSetters ones, and setters of the density, layout direction and view configuration, which
 * record their value on the node under their own name.
 */
package node

import androidx.compose.runtime.Composer.Node

object NodeUpdaters {
    @JvmField
    val Constructor = NodeSetters.constructor

    @JvmField
    val SetMeasurePolicy = NodeSetters.setMeasurePolicy

    @JvmField
    val SetResolvedLocals = NodeSetters.setCompositionLocals

    @JvmField
    val SetCompositeKeyHash = NodeSetters.setCompositeKeyHash

    @JvmField
    val SetModifier = NodeSetters.setModifier

    @JvmField
    val SetDensity = attribute("density")

    @JvmField
    val SetLayoutDirection = attribute("layoutDirection")

    @JvmField
    val SetViewConfiguration = attribute("viewConfiguration")

    private fun attribute(name: String): (Node, Any?) -> Unit = { node, value -> node.attributes[name] = value }
}
