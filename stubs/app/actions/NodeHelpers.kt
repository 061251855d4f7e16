/*
 * Stand-in for the UI runtime's composite key hash step: applyKeyHash remembers the hash and sets
 * it on the node the composer has open.
 */
package app.actions

import androidx.compose.runtime.Composer
import runtime.GroupComposer
import runtime.NodeUpdater

object NodeHelpers {
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: GroupComposer, value: Int, setter: (Composer.Node, Any?) -> Unit) {
        composer.updateRememberedValue(keyHash)
        NodeUpdater.update(setter, composer, value)
    }
}
