/*
 * Stand-in for the Compose runtime's group helper: closes one group per flag, a node group where
 * the flag is true.
 */
package composeutils

import runtime.Composer

object ComposeGroups {
    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        isNode.forEach { composer.endGroup(it) }
    }
}
