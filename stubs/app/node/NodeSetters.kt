/*
 * Stand-in for the UI runtime's layout node factory and setters under the names the purchase
 * lambdas and the styled image use; they are the platform helpers' ones.
 */
package app.node

import androidx.compose.runtime.Composer

object NodeSetters {
    @JvmField
    val factory: () -> Composer.Node = node.NodeSetters.constructor

    @JvmField
    val setMeasurePolicy: (Composer.Node, Any?) -> Unit = node.NodeSetters.setMeasurePolicy

    @JvmField
    val setLocalMap: (Composer.Node, Any?) -> Unit = node.NodeSetters.setCompositionLocals

    @JvmField
    val setKeyHash: (Composer.Node, Any?) -> Unit = node.NodeSetters.setCompositeKeyHash

    @JvmField
    val setCompositeKeyHash: (Composer.Node, Any?) -> Unit = node.NodeSetters.setCompositeKeyHash

    @JvmField
    val setModifier: (Composer.Node, Any?) -> Unit = node.NodeSetters.setModifier
}
