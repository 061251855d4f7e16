/*
 * Stand-in for the UI runtime's registration of a listener; remove runs its unregistering.
 */
package effects

class ListenerHandle(private val onRemove: () -> Unit) {
    fun remove() = onRemove()
}
