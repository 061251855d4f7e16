/*
 * Node updates that the hand-emitted layouts of the paywall share: updateCompositeKeyHash keeps the
 * group's key hash and sets it on the current node.
 */
package app.compose

import androidx.compose.runtime.Composer

object NodeUpdates {
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: T, setter: (Composer.Node, T) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
