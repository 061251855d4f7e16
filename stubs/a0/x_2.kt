/*
 * Stand-in for the Compose runtime's group helpers under their renamed names: w passes on the
 * changed flags that a recomposition of the same call gets; n gives the composer's composite key
 * hash; u sets a value on the node the composer has open.
 */
package a0

object x_2 {
    @JvmStatic
    fun w(flags: Int): Int = flags

    @JvmStatic
    fun n(composer: androidx.compose.runtime.Composer): Int = composer.compositeKeyHash

    @JvmStatic
    fun u(setter: (androidx.compose.runtime.Composer.Node, Any?) -> Unit, composer: runtime.GroupComposer, value: Any?) =
        runtime.NodeUpdater.update(setter, composer, value)
}
