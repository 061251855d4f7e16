/*
 * Stand-in for the UI runtime's composite key hash helper: sets the hash on the current node.
 */
package animation

import runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun setCompositeKeyHash(value: Int, composer: Composer, hash: Int, setter: (androidx.compose.runtime.Composer.Node, Any?) -> Unit) {
        setter(composer.currentNode, hash)
    }
}
