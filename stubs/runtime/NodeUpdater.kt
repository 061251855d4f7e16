/*
 * Stand-in for the UI runtime's node updater: applies a setter to the node the composer has open.
 */
package runtime

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun update(setter: (Composer.Node, Any?) -> Unit, composer: GroupComposer, value: Any?) {
        setter(composer.currentNode, value)
    }
}
