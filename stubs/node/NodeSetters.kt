/*
 * Stand-in for the UI runtime's layout node factory and setters: the node constructor, and the
 * setters of its measure policy, composition locals, key hash and modifier.
 */
package node

import androidx.compose.runtime.Composer

object NodeSetters {
    @JvmField
    val constructor: () -> Composer.Node = { Composer.Node("Layout", null, null) }

    @JvmField
    val setMeasurePolicy: (Composer.Node, Any?) -> Unit = { node, policy -> node.value = policy }

    @JvmField
    val setCompositionLocals: (Composer.Node, Any?) -> Unit = { node, locals -> node.locals = locals }

    @JvmField
    val setCompositeKeyHash: (Composer.Node, Any?) -> Unit = { node, hash -> node.keyHash = hash as Int }

    @JvmField
    val setModifier: (Composer.Node, Any?) -> Unit = { node, modifier -> node.modifier = modifier }
}
