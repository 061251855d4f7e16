/* Stand-in for the UI runtime's composite key hash step under its renamed name: w is NodeHelpers.applyKeyHash. */
package app.actions

import androidx.compose.runtime.Composer
import runtime.GroupComposer

object a_2 {
    @JvmStatic
    fun w(keyHash: Int, composer: GroupComposer, value: Int, setter: (Composer.Node, Any?) -> Unit) =
        NodeHelpers.applyKeyHash(keyHash, composer, value, setter)
}
