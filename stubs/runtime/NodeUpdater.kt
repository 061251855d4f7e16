/*
 * Stand-in for the UI runtime's node updater: update and set apply a setter to the node the
 * composer has open.
 * changedFlags gives the changed flags a forwarded call passes on, as given.
 */
package runtime

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun update(setter: (Composer.Node, Any?) -> Unit, composer: GroupComposer, value: Any?) {
        setter(composer.currentNode, value)
    }

    @JvmStatic
    fun set(setter: (Composer.Node, Any?) -> Unit, composer: Composer, value: Any?) {
        setter(composer.currentNode, value)
    }

    @JvmStatic
    fun changedFlags(flags: Int): Int = flags
}
