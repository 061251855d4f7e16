/*
 * Stand-in for the UI runtime's layout node constructor and setters: each setter records its value
 * on the node under its own name.
 */
package node

import androidx.compose.runtime.Composer.Node

object NodeUpdaters {
    @JvmField
    val Constructor: () -> Any? = { null }

    @JvmField
    val SetMeasurePolicy = setter("measurePolicy")

    @JvmField
    val SetResolvedLocals = setter("locals")

    @JvmField
    val SetCompositeKeyHash = setter("compositeKeyHash")

    @JvmField
    val SetModifier = setter("modifier")

    @JvmField
    val SetDensity = setter("density")

    @JvmField
    val SetLayoutDirection = setter("layoutDirection")

    @JvmField
    val SetViewConfiguration = setter("viewConfiguration")

    private fun setter(name: String): (Node, Any?) -> Unit = { node, value -> node.attributes[name] = value }
}
