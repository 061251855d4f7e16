/* Stands in for the UI runtime's modifier-local consumer: the keys it reads and a count of change notices. */
package app.layout

import app.modifier.ModifierNode
import app.modifierlocal.LocalKey

class LocalConsumerNode : ModifierNode() {
    val readKeys = HashSet<LocalKey>()
    var changeCount = 0
        private set

    fun onLocalsChanged() {
        changeCount++
    }
}
