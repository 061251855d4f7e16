/*
 * Stand-in for the Compose runtime's Updater: sets values on the node the composer has open.
 */
package androidx.compose.runtime

class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: (Composer.Node, V) -> Unit) = composer.apply(value, block)
}
