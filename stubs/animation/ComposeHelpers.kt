/*
 * Stand-in for the UI runtime's node helpers: applyCompositeKeyHash and setCompositeKeyHash write
 * the key hash to the node the composer has open.
 */
package animation

import androidx.compose.runtime.Composer
import runtime.GroupComposer
import runtime.NodeUpdater

object ComposeHelpers {
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: GroupComposer, value: Int, setter: (Composer.Node, Any?) -> Unit) {
        NodeUpdater.update(setter, composer, value)
    }

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: (Composer.Node, Any?) -> Unit) {
        setter(composer.currentNode, value)
    }
}
