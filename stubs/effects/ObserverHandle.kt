/*
 * Stand-in for the UI runtime's registration of a state observer; dispose runs its unregistering.
 */
package effects

class ObserverHandle(private val onDispose: () -> Unit) {
    fun dispose() = onDispose()
}
